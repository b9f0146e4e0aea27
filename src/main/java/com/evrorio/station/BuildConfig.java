package com.evrorio.station;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.reflectionsinfos.arnalarabiya";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arabiya";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "0.4.4";
}
