/*
 * Gson type token for a BaseEntity with a String payload, used on the pay-way screen.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class PayWayStringTypeToken extends TypeToken<BaseEntity<String>> {
    final PayWayActivity activity;

    PayWayStringTypeToken(PayWayActivity activity) {
        this.activity = activity;
    }
}
