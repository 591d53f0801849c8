/*
 * Gson TypeToken capturing BaseEntity<StoreGoods>, so the generic argument survives erasure and
 * the payload deserializes as StoreGoods rather than an untyped map.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class InformationShopListGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
    final InformationShopListActivity activity;

    InformationShopListGoodsTypeToken(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }
}
