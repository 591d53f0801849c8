/*
 * Closes the category popup of MarketAddGoodsActivity when the watched view is touched while the
 * popup is showing.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.MotionEvent;
import android.view.View;

class MarketAddGoodsPopupDismissTouch implements View.OnTouchListener {
  final MarketAddGoodsActivity activity;

  MarketAddGoodsPopupDismissTouch(MarketAddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if(activity.classPopup!=null && activity.classPopup.isShowing()){
      activity.classPopup.dismiss();
      // Clearing the reference makes the next dropdown tap build a fresh popup through
      // showClassPopup.
      activity.classPopup = null;
    }
    // Returning false leaves the touch unconsumed, so the view still handles it normally.
    return false;
  }
}
