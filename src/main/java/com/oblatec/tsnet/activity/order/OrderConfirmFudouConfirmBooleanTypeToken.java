/*
 * Gson type token for a BaseEntity whose payload is a Boolean, so the generic argument stays
 * available at runtime.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderConfirmFudouConfirmBooleanTypeToken extends TypeToken<BaseEntity<Boolean>> {
    final OrderConfirmActivity activity;

    OrderConfirmFudouConfirmBooleanTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
