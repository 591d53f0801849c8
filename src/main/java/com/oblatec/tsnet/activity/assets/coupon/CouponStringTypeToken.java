/*
 * Subclassing TypeToken fixes BaseEntity<String> in the generic superclass, so Gson can
 * deserialize that type.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CouponStringTypeToken extends TypeToken<BaseEntity<String>> {
    final CouponActivity activity;

    CouponStringTypeToken(CouponActivity activity) {
        this.activity = activity;
    }
}
