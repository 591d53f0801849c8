/*
 * Subclassing TypeToken records BaseEntity<Marketer> as the generic superclass, so Gson can
 * deserialize a response into that wrapped type.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class CouponHomeMarketerTypeToken extends TypeToken<BaseEntity<Marketer>> {
    final CouponHomeActivity activity;

    CouponHomeMarketerTypeToken(CouponHomeActivity activity) {
        this.activity = activity;
    }
}
