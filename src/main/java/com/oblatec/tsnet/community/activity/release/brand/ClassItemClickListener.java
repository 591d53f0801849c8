/*
 * When a category row is tapped, returns that category's id, code and description as result code 1
 * to the activity that opened this screen, then closes it.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ClassItemClickListener implements AdapterView.OnItemClickListener {
  final ProductClassificationActivity activity;

  ClassItemClickListener(ProductClassificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent i = new Intent();
    // The row position matches categories because the adapter shows descriptions, which is filled
    // from categories in the same order.
    i.putExtra("classId", activity.categories.get(position).getoID());
    i.putExtra("classCode", activity.categories.get(position).getCode());
    i.putExtra("className", activity.categories.get(position).getDescript());
    activity.setResult(1, i);
    activity.finish();
  }
}
