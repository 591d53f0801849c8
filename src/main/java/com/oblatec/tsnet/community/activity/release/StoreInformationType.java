/*
 * Gson type token for the store-data reply, a BaseEntity wrapping one StoreInformation, whose
 * getType() feeds fromJson in the store-data reply handler.
 */
package com.oblatec.tsnet.community.activity.release;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class StoreInformationType extends TypeToken<BaseEntity<StoreInformation>> {
    final ShopReleaseActivity activity;

    StoreInformationType(ShopReleaseActivity activity) {
        this.activity = activity;
    }
}
