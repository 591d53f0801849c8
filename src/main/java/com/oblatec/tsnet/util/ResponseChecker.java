package com.oblatec.tsnet.util;

import android.content.Context;
import android.widget.Toast;

/**
 * First look at a backend answer: it is usable when there is a JSON body. Otherwise (no answer, an empty
 * one, an error page) the user is told the request failed.
 */
public class ResponseChecker {

    public static boolean isValid(Context context, String result) {
        String body = result == null ? "" : result.trim();
        if (body.startsWith("{") || body.startsWith("[")) {
            return true;
        }
        if (context != null) {
            Toast.makeText(context, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
