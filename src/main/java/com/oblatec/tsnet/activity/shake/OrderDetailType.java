/*
 * Gson type token for the generic type BaseEntity<OrderDetailInfo>, so fromJson can build that
 * parameterized type. The activity reference is only stored.
 */
package com.oblatec.tsnet.activity.shake;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.OrderDetailInfo;

/* package */ class OrderDetailType extends TypeToken<BaseEntity<OrderDetailInfo>> {

    /* package */ final ShakeActivity activity;

    OrderDetailType(ShakeActivity activity) {
        this.activity = activity;
    }
}
