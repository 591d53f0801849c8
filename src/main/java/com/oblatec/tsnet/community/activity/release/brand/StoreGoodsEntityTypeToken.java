/*
 * Gson type token that captures BaseEntity<StoreGoods>, so a wrapped goods reply keeps its generic
 * type.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class StoreGoodsEntityTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final ReleaseProductActivity activity;
  StoreGoodsEntityTypeToken(ReleaseProductActivity activity) {
    this.activity=activity;
  }
}
