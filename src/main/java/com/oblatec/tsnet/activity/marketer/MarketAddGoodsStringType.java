package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Gson type token for a BaseEntity whose payload is a String.
 */
class MarketAddGoodsStringType extends TypeToken<BaseEntity<String>> {
  final MarketAddGoodsActivity activity;

  MarketAddGoodsStringType(MarketAddGoodsActivity activity) {
    this.activity = activity;
  }
}
