/*
 * Keeps BaseEntity<AllMessage> as a runtime generic type so Gson can deserialize a response into
 * an AllMessage payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;

class OrderMessageTypeToken extends TypeToken<BaseEntity<AllMessage>> {
    final OrderMessageActivity activity;

    OrderMessageTypeToken(OrderMessageActivity activity) {
        this.activity = activity;
    }
}
