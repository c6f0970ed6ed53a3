package com.dalnovan.eq366pt.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalnovan.eq366pt.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zyq_sesrver";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.5.7";
}
