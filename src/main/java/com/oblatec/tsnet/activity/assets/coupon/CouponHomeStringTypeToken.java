/*
 * Subclassing TypeToken fixes BaseEntity<String> in the generic superclass, so Gson can
 * deserialize that wrapped type.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CouponHomeStringTypeToken extends TypeToken<BaseEntity<String>> {
    final CouponHomeActivity activity;

    CouponHomeStringTypeToken(CouponHomeActivity activity) {
        this.activity = activity;
    }
}
