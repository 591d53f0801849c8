/*
 * Captures BaseEntity<ShopFansProfit> as a full generic type so Gson can deserialize a
 * ShopProfitActivity response with a ShopFansProfit payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopFansProfit;

class ShopFansProfitTypeToken extends TypeToken<BaseEntity<ShopFansProfit>> {
    final ShopProfitActivity activity;

    ShopFansProfitTypeToken(ShopProfitActivity activity) {
        this.activity = activity;
    }
}
