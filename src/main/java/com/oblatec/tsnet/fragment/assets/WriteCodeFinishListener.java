/*
 * Receives the countdown TimeButton's finish callback for WriteCodeFragment; finish() takes no
 * action.
 */
package com.oblatec.tsnet.fragment.assets;

import com.oblatec.icqcore.widget.time.TimeButton;

class WriteCodeFinishListener implements TimeButton.OnFinishListener {
  final WriteCodeFragment fragment;

  WriteCodeFinishListener(WriteCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void finish() {
  }
}
