/*
 * Captures BaseEntity<String> as a runtime Type so Gson can parse a string payload; nothing is
 * kept from the argument.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CouponHomeStringEntityToken extends TypeToken<BaseEntity<String>> {

    CouponHomeStringEntityToken(CouponHomeActivity activity) {

    }
}
