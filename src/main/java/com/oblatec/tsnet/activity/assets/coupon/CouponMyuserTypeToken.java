/*
 * Subclassing TypeToken records BaseEntity<Myuser> as the generic superclass, so Gson can
 * deserialize into that wrapped type.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class CouponMyuserTypeToken extends TypeToken<BaseEntity<Myuser>> {
    final CouponActivity activity;

    CouponMyuserTypeToken(CouponActivity activity) {
        this.activity = activity;
    }
}
