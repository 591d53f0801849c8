/*
 * Subclassing TypeToken keeps BaseEntity<WeiXinPays> at runtime, so Gson can parse the WeChat
 * payment parameters response into it.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.WeiXinPays;

class ComPayWayWeiXinPaysType extends TypeToken<BaseEntity<WeiXinPays>> {
    final ComPayWayActivity activity;

    ComPayWayWeiXinPaysType(ComPayWayActivity activity) {
        this.activity = activity;
    }
}
