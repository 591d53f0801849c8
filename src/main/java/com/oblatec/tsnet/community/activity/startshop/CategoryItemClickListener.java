/*
 * Passes the code and description of the category at the clicked row to the activity's
 * selectCategory.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.widget.button.NoDoubleClick;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class CategoryItemClickListener extends NoDoubleClick.noDoubleOnItemClickListener {
  final ShopStartActivity activity;
  final List categories;

  CategoryItemClickListener(ShopStartActivity activity, List categories) {
    this.activity = activity;
    this.categories = categories;
  }

  @Override
  protected void onNoDoubleOnItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes categories directly, so the list must match the adapter's row order, and
    // each element must be an EightCategory or the cast fails.
    this.activity.selectCategory(((EightCategory)this.categories.get(position)).getCode(), ((EightCategory)this.categories.get(position)).getDescript());
  }
}
