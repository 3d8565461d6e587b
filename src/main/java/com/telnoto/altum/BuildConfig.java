package com.telnoto.altum;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.altumfi.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.3(12)";
  public static final int VERSION_CODE = 10312;
}
