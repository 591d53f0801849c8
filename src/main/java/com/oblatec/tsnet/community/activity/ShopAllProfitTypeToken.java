/*
 * Captures BaseEntity<ShopALLProfit> as a full generic type so Gson can deserialize the details
 * screen's response with its ShopALLProfit payload.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopALLProfit;

class ShopAllProfitTypeToken extends TypeToken<BaseEntity<ShopALLProfit>> {
    final CommunityFudouDeailsActivity activity;

    ShopAllProfitTypeToken(CommunityFudouDeailsActivity activity) {
        this.activity = activity;
    }
}
