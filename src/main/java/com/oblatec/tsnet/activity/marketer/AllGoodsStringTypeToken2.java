/*
 * A second Gson type token for BaseEntity<String>, used by another request of the all-goods screen
 * to parse its string-payload reply.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AllGoodsStringTypeToken2 extends TypeToken<BaseEntity<String>> {
    final ManagerAllGoodsActivity activity;

    AllGoodsStringTypeToken2(ManagerAllGoodsActivity managerAllGoodsActivity) {
        this.activity = managerAllGoodsActivity;
    }
}
