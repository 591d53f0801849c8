/*
 * Gson type token for BaseEntity<Marketer>, so a marketer response keeps its generic Marketer
 * payload when parsed.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MarketSaleTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Marketer>> {
  final MarketSaleFragment host;

  MarketSaleTypeToken(MarketSaleFragment host) {
    this.host = host;
  }
}
