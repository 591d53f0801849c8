/*
 * Reads this app's versionCode from the package manager, returning 0 if its own package cannot be
 * found.
 */
package com.oblatec.icqcore.utils.app;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用自身信息。
 */
public class AppUtils {

    private AppUtils() {
    }

    /** 清单里的 versionCode；取不到时 0 */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
