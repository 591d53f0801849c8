/*
 * Subclassing TypeToken records BaseEntity<AllMessage> as the generic superclass, so Gson can
 * deserialize message responses into that type.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;

class CouponMessageTypeToken extends TypeToken<BaseEntity<AllMessage>> {
    final CouponActivity activity;

    CouponMessageTypeToken(CouponActivity activity) {
        this.activity = activity;
    }
}
