/*
 * Exposes the logged-in user's profile, with every field as a String, including ids, names, phone
 * and password.
 */
package com.visualing.kinsun.core;

/**
 * The logged-in user, as registered with VisualingCoreModuleManager.regeditCoreUser.
 */
public interface VisualingCoreUser {
    String getUserID();

    String getUserImage();

    String getClassCode();

    String getSchoolID();

    String getUserType();

    String getAccount();

    String getTrueName();

    String getPassword();

    String getTelePhone();
}
