/*
 * Gson type token for BaseEntity<Object>, so a JSON reply can be parsed with its generic type
 * kept; the fragment reference is held but not read here.
 */
package com.oblatec.tsnet.fragment.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderEntityTypeToken extends TypeToken<BaseEntity<Object>> {
    final OrderFragment fragment;

    OrderEntityTypeToken(OrderFragment fragment) {
        this.fragment = fragment;
    }
}
