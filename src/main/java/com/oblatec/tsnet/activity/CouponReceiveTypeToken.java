/*
 * Captures BaseEntity<String> for Gson, so the wrapped payload parses as a plain String; the
 * activity is only stored.
 */
package com.oblatec.tsnet.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CouponReceiveTypeToken extends TypeToken<BaseEntity<String>> {
    final PreferentialCenterActivity activity;

    CouponReceiveTypeToken(PreferentialCenterActivity activity) {
        this.activity = activity;
    }
}
