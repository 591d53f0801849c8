/*
 * Closes the dialog it was built with when the view is clicked; with a null dialog the click has
 * no effect, and nothing else is done.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
  final ShopStartActivity activity;
  final AlertDialog dialog;

  DismissDialogClickListener(ShopStartActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if(this.dialog != null) {
      this.dialog.dismiss();
    }

  }
}
