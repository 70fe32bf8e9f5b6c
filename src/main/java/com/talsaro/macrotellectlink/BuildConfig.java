package com.talsaro.macrotellectlink;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talsaro.macrotellectlink";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "syy";
  public static final int VERSION_CODE = 10311;
  public static final String VERSION_NAME = "1.0.3.1.1";
}
