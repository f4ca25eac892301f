package com.zenmedor.periodictableatom;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zenmedor.periodictableatom";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 20;
    public static final String VERSION_NAME = "2.2.8.1";

}
