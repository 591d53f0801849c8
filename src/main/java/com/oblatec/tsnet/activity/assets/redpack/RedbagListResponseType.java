/*
 * Gson type token for BaseEntity<RedbagList>. Subclassing keeps the generic argument, so a
 * response parses into a RedbagList payload.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.RedbagList;

class RedbagListResponseType extends com.google.gson.reflect.TypeToken<BaseEntity<RedbagList>> {
    final RedPacketsActivity activity;

    RedbagListResponseType(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }
}
