/*
 * Click handler for the order-confirm action button that picks the next screen from the button's
 * current label. When the label equals 手动发货 (manual shipping), it passes the whole orderDetail to
 * ShipActionActivity. Otherwise it opens ShipInfoActivity with only the order code.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.content.Intent;
import android.view.View;

class ConfirmOrderButtonListener implements View.OnClickListener {
  final SupplierConfirmOrderActivity activity;

  ConfirmOrderButtonListener(SupplierConfirmOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.tvOrderConfirmClose.getText().toString().equals("手动发货")) {
      Intent intent = new Intent(activity.mContext, ShipActionActivity.class);
      intent.putExtra("orderDetail", activity.orderDetail);
      activity.startActivity(intent);
    } else {
      // A null orderDetail falls back to an empty code instead of being dereferenced.
      String orderCode = activity.orderDetail != null ? activity.orderDetail.getOrderInfo().getOrderCode() : "";
      Intent intent = new Intent(activity.mContext, ShipInfoActivity.class);
      intent.putExtra("orderCode", "" + orderCode);
      activity.startActivity(intent);
    }
  }
}
