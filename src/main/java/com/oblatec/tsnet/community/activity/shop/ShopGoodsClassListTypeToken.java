/*
 * Captures BaseEntity<List<ShopGoodsClass>> for Gson. The type token keeps the list's element
 * type, which a plain class literal would lose to erasure.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopGoodsClass;

import java.util.List;

class ShopGoodsClassListTypeToken extends TypeToken<BaseEntity<List<ShopGoodsClass>>> {
    final BrandGoodsShelverActivity activity;

    ShopGoodsClassListTypeToken(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }
}
