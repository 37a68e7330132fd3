/*
 * d logs under the fixed VTB tag; e logs under whatever tag the caller passes.
 */
package com.brarefen.common.utils;

import android.util.Log;

/**
 * Logging under the app's tag.
 */
public class VtbLogUtil {
    private static final String TAG = "VTB";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
