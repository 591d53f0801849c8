/*
 * Subclassing TypeToken with BaseEntity<StoreGoods> keeps that generic type past erasure, so Gson
 * can rebuild the product details answer.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Gson type of the InformationProductdetailsActivity answer. */
class ProductDetailsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final InformationProductdetailsActivity host;

  ProductDetailsTypeToken(InformationProductdetailsActivity host) {
    this.host = host;
  }
}
