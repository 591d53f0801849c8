/*
 * A Gson TypeToken subclass that fixes BaseEntity<StoreGoods>, so the generic argument survives
 * erasure and the goods can be parsed.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Gson type of the BrandProductdetailsActivity answer. */
class StoreGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final BrandProductdetailsActivity host;

  StoreGoodsTypeToken(BrandProductdetailsActivity host) {
    this.host = host;
  }
}
