/*
 * Shows short toasts and skips null contexts and null or empty messages. The resource overload
 * resolves the string and delegates to the text version.
 */
package com.oblatec.icqcore.utils.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示。空消息不弹。
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String msg) {
        if (context == null || msg == null || msg.length() == 0) return;
        // Prefers the application context and falls back to the given context only when that is
        // null.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        if (context == null) return;
        show(context, context.getString(resId));
    }
}
