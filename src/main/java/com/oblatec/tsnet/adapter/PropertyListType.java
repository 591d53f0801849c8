/*
 * Captures the generic type "List of String-to-String maps" so that Gson can parse a price entry's
 * properties JSON into name/value maps.
 */
package com.oblatec.tsnet.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class PropertyListType extends TypeToken<List<Map<String, String>>> {
    final SpecTagSelectListener listener;

    PropertyListType(SpecTagSelectListener listener) {
        super();
        this.listener = listener;
    }
}
