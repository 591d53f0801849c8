/*
 * Gson type token for a BaseEntity holding a list of MarketGoodsClassModle, keeping a reference to
 * the market category fragment.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import java.util.List;

class ClassListTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<List<MarketGoodsClassModle>>> {
  final MarKetClassFragment host;

  ClassListTypeToken(MarKetClassFragment host) {
    this.host = host;
  }
}
