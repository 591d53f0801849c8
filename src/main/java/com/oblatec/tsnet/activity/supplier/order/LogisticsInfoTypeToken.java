/*
 * A Gson TypeToken for a bare LogisticsInfo, without the BaseEntity wrapper that the other tokens
 * here use.
 */
package com.oblatec.tsnet.activity.supplier.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.supplier.order.LogisticsInfo;

class LogisticsInfoTypeToken extends TypeToken<LogisticsInfo> {
  final ShipInfoActivity activity;

  LogisticsInfoTypeToken(ShipInfoActivity activity) {
    this.activity = activity;
  }
}
