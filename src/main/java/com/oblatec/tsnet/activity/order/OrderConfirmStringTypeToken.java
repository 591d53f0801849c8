/*
 * Gson type token for a BaseEntity with a String payload, letting Gson rebuild the parameterized
 * wrapper type.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderConfirmStringTypeToken extends TypeToken<BaseEntity<String>> {
    final OrderConfirmActivity activity;

    OrderConfirmStringTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
