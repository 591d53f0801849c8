/*
 * Gson type token for the raw BaseEntity type, with no type argument given.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class  TakeOutRawResultType extends TypeToken<BaseEntity> {

    final CommunityTakeOutActivity activity;

    TakeOutRawResultType(CommunityTakeOutActivity activity) {
        this.activity = activity;
    }
}
