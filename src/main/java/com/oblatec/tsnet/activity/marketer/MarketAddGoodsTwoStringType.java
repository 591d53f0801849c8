/*
 * Captures BaseEntity<String> for Gson, because only a subclass keeps the generic argument past
 * erasure.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class MarketAddGoodsTwoStringType extends TypeToken<BaseEntity<String>> {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoStringType(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }
}
