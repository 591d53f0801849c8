/*
 * Captures BaseEntity<StoreGoods> through a TypeToken subclass, so Gson can parse the off-sale
 * goods answer despite erasure.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Gson type of the CommunityOffFragment answer. */
class OffGoodsListTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final CommunityOffFragment host;

  OffGoodsListTypeToken(CommunityOffFragment host) {
    this.host = host;
  }
}
