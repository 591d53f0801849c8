/*
 * Scrolls the scroll view of MarketCurrentClassActivity back to its top-left corner with an
 * animation when tapped.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

class MarketCurrentClassScrollTopClick implements View.OnClickListener {
  final MarketCurrentClassActivity activity;

  MarketCurrentClassScrollTopClick(MarketCurrentClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.martfangCurrentSrcollview.smoothScrollTo(0, 0);
  }
}
