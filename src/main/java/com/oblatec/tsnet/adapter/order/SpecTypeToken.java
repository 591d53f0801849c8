/*
 * Subclassing TypeToken keeps Map<String, String> available at runtime, so GoodsAdapter can hand
 * Gson that parameterized type.
 */
package com.oblatec.tsnet.adapter.order;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SpecTypeToken extends TypeToken<Map<String, String>> {

    final GoodsAdapter outer;

    SpecTypeToken(GoodsAdapter outer) {
        this.outer = outer;
    }
}
