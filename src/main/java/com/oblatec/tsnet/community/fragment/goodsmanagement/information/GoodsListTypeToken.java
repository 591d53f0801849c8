/*
 * Captures the generic type BaseEntity of StoreGoods, so Gson can parse one page of released goods
 * into it.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class GoodsListTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final MyReleaseActivity activity;

  GoodsListTypeToken(MyReleaseActivity activity) {
    this.activity = activity;
  }
}
