/*
 * Empties Contacts2Activity's search field on click; any text watcher on that field then sees an
 * empty string.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

class Contacts2ClearSearchListener implements View.OnClickListener {
  final Contacts2Activity activity;

  Contacts2ClearSearchListener(Contacts2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.searchEditText.setText("");
  }
}
