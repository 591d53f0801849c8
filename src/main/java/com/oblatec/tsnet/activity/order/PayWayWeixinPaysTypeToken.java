/*
 * Gson type token for a BaseEntity wrapping WeiXinPays, so the WeChat payment parameters parse
 * with their generic type kept.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.WeiXinPays;

class PayWayWeixinPaysTypeToken extends TypeToken<BaseEntity<WeiXinPays>> {
    final PayWayActivity activity;

    PayWayWeixinPaysTypeToken(PayWayActivity activity) {
        this.activity = activity;
    }
}
