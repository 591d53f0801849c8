/*
 * Subclassing TypeToken captures BaseEntity<StoreGoods>, a generic type that Gson cannot see at
 * runtime because of erasure; getType() hands it to fromJson.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Gson type of the CommunityClassGoodsActivity answer. */
class GoodsListTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final CommunityClassGoodsActivity host;

  GoodsListTypeToken(CommunityClassGoodsActivity host) {
    this.host = host;
  }
}
