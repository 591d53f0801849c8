/*
 * Subclasses TypeToken so Gson can read the generic type BaseEntity<StoreInformation> and parse a
 * store-information reply into that wrapper.
 */
package com.oblatec.tsnet.community.activity.startshop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class StoreInformationTypeToken extends TypeToken<BaseEntity<StoreInformation>> {
    final ShopStartActivity activity;

    StoreInformationTypeToken(ShopStartActivity activity) {
        this.activity = activity;
    }
}
