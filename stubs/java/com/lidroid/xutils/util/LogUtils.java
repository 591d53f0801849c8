// Stand-in for xUtils 2's com.lidroid.xutils.util.LogUtils: logs under the calling class's simple name.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void e(String content) {
        Log.e(callerTag(), content == null ? "null" : content);
    }

    private static String callerTag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        String cls = st.length > 2 ? st[2].getClassName() : "xUtils";
        return cls.substring(cls.lastIndexOf('.') + 1);
    }
}
