/*
 * Gson type token for BaseEntity<String>. Subclassing TypeToken preserves the generic type, so a
 * response decodes with a String payload.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;

class RedPacketsSetMessageStringTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
    final RedPacketsActivity activity;

    RedPacketsSetMessageStringTypeToken(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }
}
