package com.dravitro.module.base;

/**
 * The library's build constants, as the Android build generates them for this module; the build
 * type follows the app's.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dravitro.module.base";
  public static final String BUILD_TYPE = "release";
}
