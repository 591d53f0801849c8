/*
 * Gson type token for a BaseEntity whose payload is a String, captured by subclassing so Gson sees
 * the generic type.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderConfirmBooleanTypeToken extends TypeToken<BaseEntity<String>> {
    final OrderConfirmActivity activity;

    OrderConfirmBooleanTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
