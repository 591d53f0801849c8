/*
 * Click handler for the fourth drop-down grid: it marks the clicked cell as selected, sets the
 * fourth tab's text and then closes the menu.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.adapter.market.SelectGridAdapter;

class MarketSearchClassGoodsFourthItemClick implements AdapterView.OnItemClickListener {
  final MarketSearchClassGoodsActivity activity;

  MarketSearchClassGoodsFourthItemClick(MarketSearchClassGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ((SelectGridAdapter) parent.getAdapter()).setSelectedIndex(position);
    // Position 0 restores this tab's own name, categoryNames[3]. Any other position, such as 2,
    // shows allCategoryNames[2], so the grid order must match that array.
    activity.dropDownMenu.setTabText(position == 0 ? activity.categoryNames[3] : activity.allCategoryNames[position]);
    activity.dropDownMenu.closeMenu();
  }
}
