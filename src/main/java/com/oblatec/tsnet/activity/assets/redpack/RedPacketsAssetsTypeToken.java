package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Assetss;

/**
 * Gson type token so BaseEntity<Assetss> keeps its generic argument when parsed.
 */
class RedPacketsAssetsTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Assetss>> {
    final RedPacketsActivity activity;

    RedPacketsAssetsTypeToken(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }
}
