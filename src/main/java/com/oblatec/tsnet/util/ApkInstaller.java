/*
 * Stores whether the user chose to skip the offered update as one boolean in the private "upgrade"
 * preferences file. A choice that was never saved reads back as false.
 */
package com.oblatec.tsnet.util;

import android.content.Context;

/**
 * Remembers whether the user chose to skip the offered app update.
 */
public class ApkInstaller {
    private static final String PREFS = "upgrade";
    private static final String KEY_IGNORED = "updateIgnored";

    public static void setUpdateIgnored(Context context, boolean ignored) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_IGNORED, ignored).apply();
    }

    public static Boolean isUpdateIgnored(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_IGNORED, false);
    }
}
