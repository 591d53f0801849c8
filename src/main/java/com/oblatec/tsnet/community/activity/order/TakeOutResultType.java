/*
 * Gson type token for the raw BaseEntity type; no payload type argument is supplied.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class  TakeOutResultType extends TypeToken<BaseEntity> {

    final CommunityTakeOutActivity activity;

    TakeOutResultType(CommunityTakeOutActivity activity) {
        this.activity = activity;
    }
}
