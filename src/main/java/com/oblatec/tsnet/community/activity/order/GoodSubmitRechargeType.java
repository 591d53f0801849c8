/*
 * Gson type token that keeps the generic type BaseEntity<ReCharge> at runtime for parsing recharge
 * responses.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.ReCharge;

class  GoodSubmitRechargeType extends TypeToken<BaseEntity<ReCharge>> {

    final GoodSubmitOrderActivity activity;

    GoodSubmitRechargeType(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }
}
