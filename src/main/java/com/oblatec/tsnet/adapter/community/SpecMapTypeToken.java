/*
 * Subclassing TypeToken fixes Map<String,String> as a generic supertype that Gson can read at
 * runtime. ComOrderAdapter passes getType() to fromJson so the spec text parses into string keys
 * and values.
 */
package com.oblatec.tsnet.adapter.community;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// 商品规格 JSON 解析用的类型
class SpecMapTypeToken extends TypeToken<Map<String, String>> {
    SpecMapTypeToken(ComOrderAdapter adapter) {
        super();
    }
}
