/*
 * Gives the whole process one lazily created wrapper over a single private SharedPreferences file
 * named after the app package. Its typed getters fall back to an empty string, zero or false, and
 * each setter writes one key at once. getInstance must run before any getter or setter. The
 * Context of the first call opens the file, and contexts passed later are ignored.
 */
package com.oblatec.tsnet.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsCache{
    private static PrefsCache instance;
    /**
     * Static and set only in the constructor, so every getter and setter reads the file opened on
     * the first getInstance call.
     */
    private static SharedPreferences prefs;

    private PrefsCache(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PrefsCache getInstance(Context context) {
        if(instance==null){
            synchronized (PrefsCache.class) {
                // The second null check, made inside the lock, keeps two threads that both saw
                // null from building the wrapper twice.
                if(instance==null) {
                    instance = new PrefsCache(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null; use the two-argument overload to tell
        // a missing key from a stored empty value.
        return prefs.getString(key, "");
    }
    public String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so the value is on disk before this
        // returns; its boolean result is dropped.
        editor.commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    public long getLong(String key){
        return prefs.getLong(key,0);
    }
    public void putLong(String key,long value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }
    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
