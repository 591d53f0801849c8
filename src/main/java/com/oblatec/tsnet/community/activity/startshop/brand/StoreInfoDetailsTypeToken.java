/*
 * Gson TypeToken for BaseEntity wrapping StoreInfoDetails, keeping the nested generic type
 * available when parsing; the activity is only held.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInfoDetails;

class StoreInfoDetailsTypeToken extends TypeToken<BaseEntity<StoreInfoDetails>>{
    final RelSetUpShopActivity activity;
    StoreInfoDetailsTypeToken(RelSetUpShopActivity activity){
        this.activity = activity;
    }

}
