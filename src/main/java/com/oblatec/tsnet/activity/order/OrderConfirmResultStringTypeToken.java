/*
 * Gson type token for a BaseEntity carrying a String payload; the subclass keeps the generic
 * argument at runtime.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderConfirmResultStringTypeToken extends TypeToken<BaseEntity<String>> {
    final OrderConfirmActivity activity;

    OrderConfirmResultStringTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
