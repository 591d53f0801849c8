/*
 * Captures BaseEntity<List<RefundCheck>> as a runtime Type, so Gson can build the typed list of
 * refund records from the response despite generic erasure.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.RefundCheck;
import java.util.List;

/** Gson type of the ShopRefundActivity answer. */
class RefundCheckTypeToken extends TypeToken<BaseEntity<List<RefundCheck>>> {
  final ShopRefundActivity host;

  RefundCheckTypeToken(ShopRefundActivity host) {
    this.host = host;
  }
}
