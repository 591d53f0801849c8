/*
 * Gson type token for a BaseEntity wrapping OrderDetailInfo, so the order-details response parses
 * with its generic type intact.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.OrderDetailInfo;

//自定义数据类型
class OrderDetailsTypeToken extends TypeToken<BaseEntity<OrderDetailInfo>> {
    final OrderDedailsActivity activity;

    OrderDetailsTypeToken(OrderDedailsActivity activity) {
        this.activity = activity;
    }
}
