/*
 * Strips disallowed characters from the password field as the user types, using
 * WritePasswordFragment.filterPassword.
 */
package com.oblatec.tsnet.fragment.assets;

import android.text.Editable;
import android.text.TextWatcher;

class WritePasswordTextWatcher implements TextWatcher {
  final WritePasswordFragment fragment;

  WritePasswordTextWatcher(WritePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String pwd = fragment.etPassword.getText().toString();
    String et = WritePasswordFragment.filterPassword(pwd.toString()); // 限制特殊字符问题
    // The text is rewritten only when filtering changed it; setText fires this watcher again, but
    // that pass already matches, so it stops. For example, "a!b" becomes "ab" with the cursor at
    // 2.
    if (!pwd.equals(et)) {
      fragment.etPassword.setText(et);
      fragment.etPassword.setSelection(et.length());
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
