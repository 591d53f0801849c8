/*
 * Subclassing TypeToken puts BaseEntity<Assetss> in the generic superclass, so Gson can read that
 * full parameterized type at runtime.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Assetss;

class CouponAssetsTypeToken extends TypeToken<BaseEntity<Assetss>> {
    final CouponActivity activity;

    CouponAssetsTypeToken(CouponActivity activity) {
        this.activity = activity;
    }
}
