/*
 * Gson type token for BaseEntity<String>, the third same-shaped String token for
 * OrderStatusWebActivity; it holds the activity passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class OrderStatusWebActivityStringTypeToken3 extends TypeToken<BaseEntity<String>> {
    final OrderStatusWebActivity activity;

    OrderStatusWebActivityStringTypeToken3(OrderStatusWebActivity orderStatusWebActivity) {
        this.activity = orderStatusWebActivity;
    }
}
