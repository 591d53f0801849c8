/*
 * Holds BaseEntity<ShopProfit> as a runtime generic type so Gson can parse a response into a
 * ShopProfit payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopProfit;

class ShopProfitTypeToken extends TypeToken<BaseEntity<ShopProfit>> {
    final ShopProfitActivity activity;

    ShopProfitTypeToken(ShopProfitActivity activity) {
        this.activity = activity;
    }
}
