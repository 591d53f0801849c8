/*
 * Closes the owning MyassetsActivity by calling its finish when the attached view is clicked.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

class MyassetsFinishClickListener implements View.OnClickListener {
  final MyassetsActivity activity;

  MyassetsFinishClickListener(MyassetsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
