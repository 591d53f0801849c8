/*
 * Captures BaseEntity<List<MarketGoodsClassModle>> for Gson. A plain class literal cannot carry
 * the list's element type, so without this token the entries would not parse into models.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

class GoodsClassListTypeToken extends TypeToken<BaseEntity<List<MarketGoodsClassModle>>> {
    final ManagerAllGoodsActivity activity;

    GoodsClassListTypeToken(ManagerAllGoodsActivity managerAllGoodsActivity) {
        this.activity = managerAllGoodsActivity;
    }
}
