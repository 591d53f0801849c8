/*
 * Spaces coupon rows by giving every item except the one at adapter position 0 a 20-pixel top
 * offset, so gaps appear between rows but not above the first.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ShopCouponItemDecoration extends RecyclerView.ItemDecoration {
  final ShopCouponListActivity activity;

  ShopCouponItemDecoration(ShopCouponListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (parent.getChildAdapterPosition(view) != 0) {
      outRect.top = 20;
    }
  }
}
