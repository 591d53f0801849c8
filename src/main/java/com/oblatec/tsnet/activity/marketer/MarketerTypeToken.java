/*
 * Gives Gson the generic type BaseEntity<Marketer>, so a reply on the all-goods screen parses into
 * a Marketer payload.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MarketerTypeToken extends TypeToken<BaseEntity<Marketer>> {
    final ManagerAllGoodsActivity activity;

    MarketerTypeToken(ManagerAllGoodsActivity managerAllGoodsActivity) {
        this.activity = managerAllGoodsActivity;
    }
}
