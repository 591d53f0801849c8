/*
 * Captures the generic type BaseEntity<Boolean> as a Gson TypeToken, so deserialization keeps the
 * Boolean type argument.
 */
package com.oblatec.tsnet.activity.supplier.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class BooleanResultTypeToken extends TypeToken<BaseEntity<Boolean>> {
  final ShipActionActivity activity;

  BooleanResultTypeToken(ShipActionActivity activity) {
    this.activity = activity;
  }
}
