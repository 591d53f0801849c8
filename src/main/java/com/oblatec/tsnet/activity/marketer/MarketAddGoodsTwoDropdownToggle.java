/*
 * Opens or closes the category popup of MarketAddGoodsTwoActivity. A tap dismisses the popup if it
 * is showing; otherwise showClassPopup builds it and it is dropped below downButton with no
 * offset.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

class MarketAddGoodsTwoDropdownToggle implements View.OnClickListener {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoDropdownToggle(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

    if(activity.classPopup!=null&&activity.classPopup.isShowing()) {
      activity.classPopup.dismiss();
    }else {
      activity.showClassPopup();
      activity.classPopup.showAsDropDown(activity.downButton,0,0);

    }
  }
}
