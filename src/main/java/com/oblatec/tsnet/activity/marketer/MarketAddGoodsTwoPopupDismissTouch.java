/*
 * Closes the category popup of MarketAddGoodsTwoActivity when the watched view is touched while
 * the popup is showing.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.MotionEvent;
import android.view.View;

class MarketAddGoodsTwoPopupDismissTouch implements View.OnTouchListener {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoPopupDismissTouch(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if(activity.classPopup!=null && activity.classPopup.isShowing()){
      activity.classPopup.dismiss();
      // Clearing the reference makes the next dropdown tap build a fresh popup.
      activity.classPopup = null;
    }
    // Returning false leaves the touch unconsumed for the view's own handling.
    return false;
  }
}
