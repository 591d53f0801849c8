/*
 * Subclasses Gson's TypeToken so the Map<String, String> type argument is available at runtime for
 * parsing spec JSON.
 */
package com.oblatec.tsnet.adapter.base;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SpecMapTypeToken extends TypeToken<Map<String, String>> {
    final OrderExpandableAdapter adapter;

    SpecMapTypeToken(OrderExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
