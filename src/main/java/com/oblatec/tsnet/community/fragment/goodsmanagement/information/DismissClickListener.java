/*
 * Closes the stored confirm dialog when its cancel button is tapped, and does nothing if no dialog
 * has been created.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final MyReleaseActivity activity;

  DismissClickListener(MyReleaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if(activity.dialog != null){
        activity.dialog.dismiss();
    }
  }
}
