/*
 * Handles actions on child views inside coupon list rows. Here type is the id of the tapped child
 * and position is the row.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildActionListener;

class ShopCouponItemClickListener implements ItemChildActionListener {
  final ShopCouponListActivity activity;

  ShopCouponItemClickListener(ShopCouponListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildAction(View view, int type, int position) {
    switch (type) {
      case R.id.item_coupon_get_tv:
        // The position is saved on the activity before receiveCoupon runs. The coupon id comes
        // from coupons.get(position), which throws if position falls outside the list; any other
        // child id is ignored.
        activity.position = position;
        String id = activity.coupons.get(position).getId();
        activity.receiveCoupon(id);
        break;
      case R.id.go_to_order_tv:
        activity.finish();
        break;
    }
  }
}
