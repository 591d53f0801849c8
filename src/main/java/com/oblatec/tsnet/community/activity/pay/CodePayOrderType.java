/*
 * Subclassing TypeToken keeps the BaseEntity<Order> type argument at runtime, which Gson needs to
 * parse an order response into it.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Order;

class CodePayOrderType extends TypeToken<BaseEntity<Order>> {
    final CodePayActivity activity;

    CodePayOrderType(CodePayActivity activity) {
        this.activity = activity;
    }
}
