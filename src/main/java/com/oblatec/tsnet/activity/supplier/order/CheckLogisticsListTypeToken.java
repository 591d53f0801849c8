/*
 * A Gson TypeToken that captures BaseEntity<List<CheckLogistics>>, so a response keeps its nested
 * generic arguments and its list elements deserialize as CheckLogistics.
 */
package com.oblatec.tsnet.activity.supplier.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.logistics.CheckLogistics;

import java.util.List;

class CheckLogisticsListTypeToken extends TypeToken<BaseEntity<List<CheckLogistics>>> {
  final ShipInfoActivity activity;

  CheckLogisticsListTypeToken(ShipInfoActivity activity) {
    this.activity = activity;
  }
}
