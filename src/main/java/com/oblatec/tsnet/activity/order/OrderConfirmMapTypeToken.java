/*
 * Gson type token for a BaseEntity whose payload is a String-to-Object map, for responses read as
 * loose key-value fields.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

import java.util.Map;

class OrderConfirmMapTypeToken extends TypeToken<BaseEntity<Map<String, Object>>> {
    final OrderConfirmActivity activity;

    OrderConfirmMapTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
