/*
 * Gson type token for BaseEntity<Redbag>. The subclass retains the generic argument, so a response
 * decodes into a single Redbag payload.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Redbag;

class RedbagDetailsResponseType extends com.google.gson.reflect.TypeToken<BaseEntity<Redbag>> {
    final RedPackDetailsActivity activity;

    RedbagDetailsResponseType(RedPackDetailsActivity redPackDetailsActivity) {
        super();
        activity = redPackDetailsActivity;

    }
}
