/*
 * Captures BaseEntity<String> as a runtime Type for Gson; the constructor keeps nothing from its
 * argument.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SendCouponEntityToken extends TypeToken<BaseEntity<String>> {

    SendCouponEntityToken(SendCouponActivity activity) {

    }
}
