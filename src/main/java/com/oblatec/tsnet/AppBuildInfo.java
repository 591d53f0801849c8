/*
 * Compile-time build constants for the application: a release build with debugging off, no flavor,
 * and a fixed version code and name.
 */
package com.oblatec.tsnet;

public final class AppBuildInfo {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID =  "com.oblatec.tsnet";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int    VERSION_CODE =  16;

    public static final String VERSION_NAME =  "2.0.6";
}
