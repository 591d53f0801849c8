/*
 * Gson type token that keeps BaseEntity<ReCharge> at runtime for the information order screen's
 * recharge responses.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.ReCharge;

class  InformationConfirmRechargeType extends TypeToken<BaseEntity<ReCharge>> {

    final InformationConfirmOrderActivity activity;

    InformationConfirmRechargeType(InformationConfirmOrderActivity activity) {
        this.activity = activity;
    }
}
