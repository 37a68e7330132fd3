package com.brarefen.common.utils;

/**
 * The app's identity, shown in the membership agreement and sent with account requests.
 */
public class AppConfigInfo {
    public static final String APP_NAME = "调音器";
    public static final String APP_COMPANY = "调音器工作室";
    /**
     * This is the same name as the app's R package.
     */
    public static final String APPLICATION_ID = "com.whys.gdbz";
}
