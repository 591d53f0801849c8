/*
 * Captures BaseEntity<List<Goods>> for Gson as a token of its own, because only a subclass keeps
 * generic arguments past erasure.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

class MarketAddGoodsTwoGoodsType extends TypeToken<BaseEntity<List<Goods>>> {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoGoodsType(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }
}
