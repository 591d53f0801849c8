/*
 * Gson TypeToken that keeps the full generic type BaseEntity<StoreGoods>, so a goods response can
 * be deserialized with its type argument intact.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class BrandShopGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final BrandShopListActivity activity;

  BrandShopGoodsTypeToken(BrandShopListActivity activity) {
    this.activity = activity;
  }
}
