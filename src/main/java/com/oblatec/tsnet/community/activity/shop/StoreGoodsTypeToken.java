/*
 * Lets Gson deserialize a response for BrandGoodsShelverActivity into BaseEntity<StoreGoods>; this
 * subclass keeps the generic argument.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class StoreGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
    final BrandGoodsShelverActivity activity;

    StoreGoodsTypeToken(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }
}
