/*
 * Captures BaseEntity<String> as a runtime Type for Gson to parse a status response into; the
 * constructor stores nothing.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CouponHomeStatusEntityToken extends TypeToken<BaseEntity<String>> {

    CouponHomeStatusEntityToken(CouponHomeActivity activity) {

    }
}
