/*
 * A second Gson type token for BaseEntity, built the same way as the first; it only stores the
 * activity it receives.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseEntityTypeTokenTwo extends TypeToken<BaseEntity> {
    final CommunityTakeOutActivity activity;

    BaseEntityTypeTokenTwo(CommunityTakeOutActivity activity) {
        this.activity = activity;
    }
}
