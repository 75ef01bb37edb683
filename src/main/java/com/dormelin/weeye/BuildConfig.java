package com.dormelin.weeye;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.arenti.smartlife";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ui999";
  public static final int VERSION_CODE = 166;
  public static final String VERSION_NAME = "5.0.1";
  public static final String TEST_BUILD_SUFFIX = "-build1";
  public static final int UI_TYPE = 999;
}
