package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;

class RedPacketsSecondStringTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
    final RedPacketsActivity activity;

    RedPacketsSecondStringTypeToken(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }
}
