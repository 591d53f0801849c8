/*
 * Captures BaseEntity<Marketer> for Gson, because only a subclass keeps the generic argument that
 * erasure would drop.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MarketCurrentClassMarketerType extends TypeToken<BaseEntity<Marketer>> {
  final MarketCurrentClassActivity activity;

  MarketCurrentClassMarketerType(MarketCurrentClassActivity activity) {
    this.activity = activity;
  }
}
