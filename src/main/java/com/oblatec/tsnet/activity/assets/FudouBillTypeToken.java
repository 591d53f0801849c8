/*
 * Subclassing TypeToken keeps the generic type BaseEntity<List<FudouBillData>> past erasure, so
 * Gson can build typed list elements from JSON.
 */
package com.oblatec.tsnet.activity.assets;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.FudouBillData;

import java.util.List;

class FudouBillTypeToken extends TypeToken<BaseEntity<List<FudouBillData>>> {
  final FudouBillActivity activity;

  FudouBillTypeToken(FudouBillActivity activity) {
    this.activity = activity;
  }
}
