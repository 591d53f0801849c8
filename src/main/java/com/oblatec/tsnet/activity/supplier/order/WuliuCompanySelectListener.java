/*
 * Selection handler for a wheel picker on ShipActionActivity. When
 * orderDetail.getOrderInfoDetail() is non-empty, it shows the name of the entry at the selected
 * index in tvChooseWuliuCompany. In every case it then passes the index to setSelectedIndex.
 */
package com.oblatec.tsnet.activity.supplier.order;

import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.widget.wheelView.OnItemSelectedListener;

class WuliuCompanySelectListener implements OnItemSelectedListener {
  final ShipActionActivity activity;

  WuliuCompanySelectListener(ShipActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(int selectedIndex) {
    if (!ObjectUtils.isEmpty(activity.orderDetail.getOrderInfoDetail()))
      activity.tvChooseWuliuCompany.setText(activity.orderDetail.getOrderInfoDetail()
              .get(selectedIndex).getName());
    activity.setSelectedIndex(selectedIndex);
  }
}
