/*
 * Captures BaseEntity<ComOrderList.OrderListBean> as a runtime Type, so Gson can read one order,
 * with its product list, from the details response despite generic erasure.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;

/** Gson type of the CommunityTakeDetailsActivity answer. */
class OrderDetailsTypeToken extends TypeToken<BaseEntity<ComOrderList.OrderListBean>> {
  final CommunityTakeDetailsActivity host;

  OrderDetailsTypeToken(CommunityTakeDetailsActivity host) {
    this.host = host;
  }
}
