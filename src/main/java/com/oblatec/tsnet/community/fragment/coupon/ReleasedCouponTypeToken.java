/*
 * Subclassing TypeToken records BaseEntity<ComminityShopCoupon> as the generic supertype, so
 * getType() returns the full parameterized type that CouponReleaseFragment passes to
 * Gson.fromJson.
 */
package com.oblatec.tsnet.community.fragment.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComminityShopCoupon;

/**
 * GSON解析用的类型标记
 */
class ReleasedCouponTypeToken extends TypeToken<BaseEntity<ComminityShopCoupon>> {
    final CouponReleaseFragment fragment;

    ReleasedCouponTypeToken(CouponReleaseFragment couponReleaseFragment) {
        this.fragment = couponReleaseFragment;
    }
}
