package com.zalrino.synstudy.junior.platform;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.sz.synstudy.junior.english";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "officialSz";
  public static final String FLAVOR_channel = "official";
  public static final String FLAVOR_category = "sz";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1.0";
  public static final String AppID = "YOUR_APP_ID";
  public static final String WxAppId = "YOUR_WX_APP_ID";
  public static final String UMENG_CHANNEL_VALUE = "Umeng";
  // Field from default config.
  public static final String ipAddress = "http://server.example";
  public static final String channel = "Umeng";
}
