/*
 * Subclassing TypeToken records BaseEntity<Myuser> as the generic superclass, so Gson can
 * deserialize responses into that wrapped type.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class CouponHomeMyuserTypeToken extends TypeToken<BaseEntity<Myuser>> {
    final CouponHomeActivity activity;

    CouponHomeMyuserTypeToken(CouponHomeActivity activity) {
        this.activity = activity;
    }
}
