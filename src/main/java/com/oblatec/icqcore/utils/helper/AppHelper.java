/*
 * Process-wide string store over one private SharedPreferences file. Booleans are stored as text,
 * and writes use apply, so they return before the data reaches disk.
 */
package com.oblatec.icqcore.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用内键值缓存（SharedPreferences "icq_app_cache"）：各页面之间传递的草稿、选中项等，
 * 例如开店向导的各项、优惠券草稿、分类 id。退出登录时 clear()。
 */
public class AppHelper {

    private static final String NAME = "icq_app_cache";
    private static AppHelper instance;
    private final SharedPreferences prefs;

    private AppHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppHelper getInstance(Context context) {
        // Rebuilt when there is no instance yet or when the context gives a different preferences
        // object. A null context works only after an instance exists.
        if (instance == null || context != null && instance.prefs != context.getApplicationContext()
                .getSharedPreferences(NAME, Context.MODE_PRIVATE)) {
            instance = new AppHelper(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        // Stored as "true" or "false", so readers compare the string returned by get.
        put(key, String.valueOf(value));
    }

    /** 取值；没有时为 null */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
