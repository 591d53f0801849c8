/*
 * TimeButton calls finish() when its countdown ends. Here the body is empty, so the end of the
 * countdown starts nothing in the activity.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.oblatec.icqcore.widget.time.TimeButton;

class CodeFinishListener implements TimeButton.OnFinishListener {
  final CommunityNameAuthActivity activity;

  CodeFinishListener(CommunityNameAuthActivity activity) {
    this.activity = activity;
  }

  @Override public void finish() {
  }
}
