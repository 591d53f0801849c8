/*
 * Gson type token for BaseEntity<AllMessage>. Its subclass keeps the generic argument at runtime,
 * so the payload parses as an AllMessage.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;

class RedPacketsMessageTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<AllMessage>> {
    final RedPacketsActivity activity;

    RedPacketsMessageTypeToken(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }
}
