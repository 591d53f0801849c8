/*
 * Gson type token for BaseEntity<List<CouponBean>>, keeping the list element type at runtime so
 * coupon lists parse into CouponBean objects.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CouponBean;

import java.util.List;

class  GoodSubmitCouponListType extends TypeToken<BaseEntity<List<CouponBean>>> {

    final GoodSubmitOrderActivity activity;

    GoodSubmitCouponListType(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }
}
