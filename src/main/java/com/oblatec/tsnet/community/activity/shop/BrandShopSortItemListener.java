/*
 * Handles a tap in the sort popup: it copies the row's sort value and sort parameter onto the
 * activity, restarts from page one, reloads goods and closes an open popup.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

class BrandShopSortItemListener implements AdapterView.OnItemClickListener {
  final BrandShopListActivity activity;

  BrandShopSortItemListener(BrandShopListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // One position indexes both sortValues and sortParams, so the two lists must match the popup
      // rows in length and order.
      activity.condition = activity.sortValues.get(position).toString();
      activity.sortField = activity.sortParams.get(position).toString();
      activity.pageIndex = 1;
      activity.requestGoodsList();
      if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
          activity.popupWindow.dismiss();
          activity.popupWindow = null;
          activity.brandShopListClassificationTx.setCompoundDrawables(null, null, activity.selectedIcon, null);
          activity.brandShopListSortTx.setCompoundDrawables(null, null, activity.selectedIcon, null);
      }
  }
}
