/*
 * Captures the generic type BaseEntity<String> so Gson can parse a reply envelope whose payload is
 * a string.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AllGoodsStringTypeToken extends TypeToken<BaseEntity<String>> {
    final ManagerAllGoodsActivity activity;

    AllGoodsStringTypeToken(ManagerAllGoodsActivity managerAllGoodsActivity) {
        this.activity = managerAllGoodsActivity;
    }
}
