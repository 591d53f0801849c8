/*
 * Touch handler that, when a popup is showing, dismisses it, clears the activity's reference to it
 * and restores selectedIcon on the classification and sort labels.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.MotionEvent;
import android.view.View;

class BrandShopPopupTouchListener implements View.OnTouchListener {
  final BrandShopListActivity activity;

  BrandShopPopupTouchListener(BrandShopListActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
      if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
          activity.popupWindow.dismiss();
          activity.popupWindow = null;
          activity.brandShopListClassificationTx.setCompoundDrawables(null, null, activity.selectedIcon, null);
          activity.brandShopListSortTx.setCompoundDrawables(null, null, activity.selectedIcon, null);
      }
      // Returning false leaves the event unconsumed, so the view still handles the same touch in
      // its normal way.
      return false;
  }
}
