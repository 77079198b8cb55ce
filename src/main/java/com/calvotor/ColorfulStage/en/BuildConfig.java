package com.calvotor.ColorfulStage.en;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvotor.ColorfulStage.en";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.1.6";
  public static final int VERSION_CODE = 112;
}
