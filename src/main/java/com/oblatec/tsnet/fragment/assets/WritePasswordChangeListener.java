/*
 * Watches the grid password view and enables the next button once six characters have been
 * entered.
 */
package com.oblatec.tsnet.fragment.assets;

import com.oblatec.icqcore.widget.password.GridPasswordView;

class WritePasswordChangeListener implements GridPasswordView.OnPasswordChangedListener {
  final WritePasswordFragment fragment;

  WritePasswordChangeListener(WritePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(String psw) {
    // Only an exact length of 6 acts: at 5 or 7 nothing changes, and the button is never disabled
    // here, so deleting back below 6 leaves it enabled.
    if (psw.length() == 6) {
      fragment.sbtnRegisterTonext.setFocusable(true);
      fragment.sbtnRegisterTonext.setPressed(true);
      fragment.sbtnRegisterTonext.setEnabled(true);
    }
  }

  @Override
  public void onInputFinish(String psw) {
  }
}
