/*
 * Cancel button of the rename dialog: closes whichever dialog the activity holds, if any, and
 * leaves the categories unchanged.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;

class ItemDialogCancelClickListener implements View.OnClickListener {
  final ProductClassificationActivity activity;

  ItemDialogCancelClickListener(ProductClassificationActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (activity.dialog != null) {
      activity.dialog.dismiss();
    }
  }
}
