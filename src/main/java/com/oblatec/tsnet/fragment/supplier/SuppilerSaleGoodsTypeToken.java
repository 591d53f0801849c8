/*
 * Gson type token for BaseEntity<Marketer>, so the sale fragment's goods response parses with the
 * Marketer payload type kept.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class SuppilerSaleGoodsTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Marketer>> {
  final SuppilerSaleFragment host;

  SuppilerSaleGoodsTypeToken(SuppilerSaleFragment host) {
    this.host = host;
  }
}
