package com.syvito.customer;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.syvito.customer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 53;
    public static final String VERSION_NAME = "0.5.3";
}
