/*
 * Lets Gson parse a BaseEntity<CouponList> reply with its generic parameter intact at runtime; the
 * activity is only stored.
 */
package com.oblatec.tsnet.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.CouponList;

class CouponListTypeToken extends TypeToken<BaseEntity<CouponList>> {
    final PreferentialCenterActivity activity;

    CouponListTypeToken(PreferentialCenterActivity activity) {
        this.activity = activity;
    }
}
