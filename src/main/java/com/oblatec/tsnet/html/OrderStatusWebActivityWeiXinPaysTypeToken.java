/*
 * Gson type token for BaseEntity<WeiXinPays>, so a response parses with its WeiXinPays payload
 * typed rather than as a raw map; it holds the OrderStatusWebActivity passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.WeiXinPays;

class OrderStatusWebActivityWeiXinPaysTypeToken extends TypeToken<BaseEntity<WeiXinPays>> {
    final OrderStatusWebActivity activity;

    OrderStatusWebActivityWeiXinPaysTypeToken(OrderStatusWebActivity orderStatusWebActivity) {
        this.activity = orderStatusWebActivity;
    }
}
