/*
 * Captures BaseEntity<List<Goods>> for Gson, because only a subclass keeps the generic arguments
 * that erasure would drop at runtime.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

class MarketAddGoodsTwoGoodsListType extends TypeToken<BaseEntity<List<Goods>>> {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoGoodsListType(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }
}
