/*
 * Captures BaseEntity<CouponList> as a runtime Type that Gson can parse a coupon-list response
 * into; the constructor keeps nothing from its argument.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.CouponList;

class CouponActivityEntityToken extends TypeToken<BaseEntity<CouponList>> {

    CouponActivityEntityToken(CouponActivity activity) {

    }
}
