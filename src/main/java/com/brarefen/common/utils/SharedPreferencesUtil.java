/*
 * Reads and writes boolean flags in one private preferences file named vtb_config.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags, kept in one preferences file.
 */
public class SharedPreferencesUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // getBoolean right after sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
