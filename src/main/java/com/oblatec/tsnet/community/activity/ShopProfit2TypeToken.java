/*
 * Holds BaseEntity<ShopProfit2> as a runtime generic type so Gson can parse a response into a
 * ShopProfit2 payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopProfit2;

class ShopProfit2TypeToken extends TypeToken<BaseEntity<ShopProfit2>> {
    final ShopProfitActivity activity;

    ShopProfit2TypeToken(ShopProfitActivity activity) {
        this.activity = activity;
    }
}
