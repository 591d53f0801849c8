/*
 * Gson type token for BaseEntity<String> that keeps the generic argument for parsing; it is one of
 * three String tokens holding the OrderStatusWebActivity.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderStatusWebActivityStringTypeToken extends TypeToken<BaseEntity<String>> {
    final OrderStatusWebActivity activity;

    OrderStatusWebActivityStringTypeToken(OrderStatusWebActivity orderStatusWebActivity) {
        this.activity = orderStatusWebActivity;
    }
}
