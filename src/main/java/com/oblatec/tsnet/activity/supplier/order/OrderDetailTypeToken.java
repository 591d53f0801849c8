/*
 * A Gson TypeToken capturing BaseEntity<SupplierOrderDetail>, so an order-detail response is
 * deserialized with its generic payload type intact.
 */
package com.oblatec.tsnet.activity.supplier.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrderDetail;

class OrderDetailTypeToken extends TypeToken<BaseEntity<SupplierOrderDetail>> {
  final SupplierConfirmOrderActivity activity;

  OrderDetailTypeToken(SupplierConfirmOrderActivity activity) {
    this.activity = activity;
  }
}
