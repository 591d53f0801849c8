package com.oblatec.tsnet.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** JSON text to objects. */
public class JsonUtil {

    /** {@code json} read as a {@code type}; null when it is empty or not valid JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
