/*
 * Gson type token for BaseEntity, created with the take-out activity; calling getType() on an
 * instance gives Gson the type to parse into.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseEntityTypeTokenOne extends TypeToken<BaseEntity>{
    final CommunityTakeOutActivity activity;

    BaseEntityTypeTokenOne(CommunityTakeOutActivity activity) {
        this.activity = activity;
    }
}
