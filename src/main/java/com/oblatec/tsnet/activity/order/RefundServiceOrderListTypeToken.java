/*
 * Gson type token for a plain List of Order with no BaseEntity wrapper, so the element type is
 * available for parsing.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.order.Order;

import java.util.List;

class RefundServiceOrderListTypeToken extends TypeToken<List<Order>> {
    final RefundServiceActivity activity;

    RefundServiceOrderListTypeToken(RefundServiceActivity activity) {
        this.activity = activity;
    }
}
