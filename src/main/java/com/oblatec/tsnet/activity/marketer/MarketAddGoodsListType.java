/*
 * Captures the generic type BaseEntity<List<Goods>> for Gson, because only a subclass keeps type
 * arguments that erasure would otherwise drop.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

class MarketAddGoodsListType extends TypeToken<BaseEntity<List<Goods>>> {
  final MarketAddGoodsActivity activity;

  MarketAddGoodsListType(MarketAddGoodsActivity activity) {
    this.activity = activity;
  }
}
