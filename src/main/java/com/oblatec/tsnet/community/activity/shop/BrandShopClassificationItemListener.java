/*
 * Handles a tap in the category popup: it stores the picked code, reloads goods from page one,
 * then closes an open popup and resets both header icons.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

class BrandShopClassificationItemListener implements AdapterView.OnItemClickListener {
  final BrandShopListActivity activity;

  BrandShopClassificationItemListener(BrandShopListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The row position indexes categoryCodes directly, so the popup's rows must keep the same
      // order as categoryCodes.
      activity.category = activity.categoryCodes.get(position).toString();
      activity.pageIndex = 1; // 请求第一页
      activity.requestGoodsList();
      if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
          activity.popupWindow.dismiss();
          activity.popupWindow = null;
          activity.brandShopListClassificationTx.setCompoundDrawables(null, null, activity.selectedIcon, null);
          activity.brandShopListSortTx.setCompoundDrawables(null, null, activity.selectedIcon, null);
      }
  }
}
