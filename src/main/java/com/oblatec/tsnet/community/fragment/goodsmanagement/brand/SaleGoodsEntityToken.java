/*
 * Captures BaseEntity<StoreGoods> through a TypeToken subclass, so Gson can parse the sale
 * fragment's goods answer despite erasure.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Gson type of the CommunitySaleFragment answer. */
class SaleGoodsEntityToken extends TypeToken<BaseEntity<StoreGoods>> {
  final CommunitySaleFragment host;

  SaleGoodsEntityToken(CommunitySaleFragment host) {
    this.host = host;
  }
}
