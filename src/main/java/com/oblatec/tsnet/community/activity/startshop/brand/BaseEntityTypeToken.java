/*
 * Gson TypeToken for BaseEntity, giving the parser a target type; the activity reference is only
 * stored, never read here.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BaseEntityTypeToken extends TypeToken<BaseEntity>{
    final DistributionInfoActivity activity;
    BaseEntityTypeToken(DistributionInfoActivity activity){
        this.activity = activity;
    }

}
