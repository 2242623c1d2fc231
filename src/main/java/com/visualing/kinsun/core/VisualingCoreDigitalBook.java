package com.visualing.kinsun.core;

/**
 * The chosen digital book, as registered with VisualingCoreModuleManager.regeditDigitalBook.
 * Its secret key decrypts the book's resources.
 */
public interface VisualingCoreDigitalBook {
    String getBookID();

    String getBookISBN();

    String getDigitalBookName();

    String getDigitalBookCourseCover();

    String getDigitalBookSecretKey();

    String getDigitalClassifyID();

    String getDigitalClassifyName();

    String getDigitalBookAppId();

    String getDigitalBookAppName();

    String getDigitalBookAppVersion();

    String getDigitalBookIpAddress();

    String getDigitalBookID();
}
