package com.oblatec.tsnet.util;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * First look at a backend answer. isValid: there is a JSON body (the caller reads its status itself); isSuccess: its
 * status, if it has one, is also the success code "1001". Otherwise the user is told why: the answer's msg, or that
 * the request failed.
 */
public class ResponseChecker {

    public static boolean isValid(Context context, String result) {
        return check(context, result, false);
    }

    public static boolean isSuccess(Context context, String result) {
        return check(context, result, true);
    }

    private static boolean check(Context context, String result, boolean success) {
        String body = result == null ? "" : result.trim();
        String msg = "网络请求失败，请稍后重试";
        try {
            if (body.startsWith("[")) {
                return true;
            }
            if (body.startsWith("{")) {
                JSONObject json = new JSONObject(body);
                if (!success || !json.has("status") || "1001".equals(json.optString("status"))) {
                    return true;
                }
                msg = json.optString("msg", msg);
            }
        } catch (Exception e) {
            // not JSON: the request failed
        }
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
