/*
 * Passes a debounced click on the bound title-bar back view to
 * ProductClassificationActivity.onClick, where that view's id leads to finish().
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final ProductClassificationActivity$$ViewBinder binder;
  final ProductClassificationActivity activity;

  ActivityClickListener(ProductClassificationActivity$$ViewBinder binder, ProductClassificationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
