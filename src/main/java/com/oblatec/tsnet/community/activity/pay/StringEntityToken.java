/*
 * Gson type token for BaseEntity<String>, used by ComPayWayActivity to parse the reply to the
 * coupon-claim request.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class StringEntityToken extends TypeToken<BaseEntity<String>> {
    final ComPayWayActivity activity;

    StringEntityToken(ComPayWayActivity activity) {
        this.activity = activity;
    }
}
