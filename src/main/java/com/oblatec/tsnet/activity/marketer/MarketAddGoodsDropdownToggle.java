/*
 * Opens or closes the category popup of MarketAddGoodsActivity. A tap closes the popup if it is
 * showing; otherwise the popup is built and shown below marketAddDown.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

class MarketAddGoodsDropdownToggle implements View.OnClickListener {
  final MarketAddGoodsActivity activity;

  MarketAddGoodsDropdownToggle(MarketAddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if(activity.classPopup!=null&&activity.classPopup.isShowing()) {
      activity.classPopup.dismiss();
    }else {
      // showClassPopup must leave classPopup non-null, because the next line calls it directly.
      // Offsets of 0,0 put the popup flush under the anchor.
      activity.showClassPopup();
      activity.classPopup.showAsDropDown(activity.marketAddDown,0,0);
    }
  }
}
