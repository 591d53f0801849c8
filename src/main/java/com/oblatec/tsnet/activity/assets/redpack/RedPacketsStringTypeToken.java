/*
 * Gson type token for BaseEntity<String>. It lets Gson see the full parameterized type despite
 * erasure.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;

class RedPacketsStringTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
    final RedPacketsActivity activity;

    RedPacketsStringTypeToken(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }
}
