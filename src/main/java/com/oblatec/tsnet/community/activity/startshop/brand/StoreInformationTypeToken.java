/*
 * Gson TypeToken for BaseEntity wrapping StoreInformation, so the wrapper's generic payload type
 * survives erasure during parsing; the activity is only held.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;

class StoreInformationTypeToken extends TypeToken<BaseEntity<StoreInformation>>{
    final DistributionInfoActivity activity;
    StoreInformationTypeToken(DistributionInfoActivity activity){
        this.activity = activity;
    }
}
