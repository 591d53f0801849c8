/*
 * Gson type token for BaseEntity<List<OrderCoupon>>; subclassing keeps the element type at runtime
 * so coupon entries parse into OrderCoupon objects.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.OrderCoupon;

import java.util.List;

class  InformationConfirmCouponType extends TypeToken<BaseEntity<List<OrderCoupon>>> {

    final InformationConfirmOrderActivity activity;

    InformationConfirmCouponType(InformationConfirmOrderActivity activity) {
        this.activity = activity;
    }
}
