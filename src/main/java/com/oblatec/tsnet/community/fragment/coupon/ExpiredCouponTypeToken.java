/*
 * Gson type token for BaseEntity<ComminityShopCoupon>. Subclassing TypeToken keeps the generic
 * type at runtime, so getType() can drive parsing of the expired-coupon reply.
 */
package com.oblatec.tsnet.community.fragment.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComminityShopCoupon;

class ExpiredCouponTypeToken extends TypeToken<BaseEntity<ComminityShopCoupon>> {
    final CouponExpiredFragment fragment;

    ExpiredCouponTypeToken(CouponExpiredFragment couponExpiredFragment) {
        this.fragment = couponExpiredFragment;
    }
}
