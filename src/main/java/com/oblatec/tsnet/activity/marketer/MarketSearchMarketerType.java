/*
 * Captures BaseEntity<Marketer> for Gson, because only a subclass keeps the generic argument past
 * erasure.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MarketSearchMarketerType extends TypeToken<BaseEntity<Marketer>> {
  final MarketSearchActivity activity;

  MarketSearchMarketerType(MarketSearchActivity activity) {
    this.activity = activity;
  }
}
