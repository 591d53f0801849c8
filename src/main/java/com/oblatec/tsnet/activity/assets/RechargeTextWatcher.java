/*
 * Clears TopupActivity's amount field and shows a toast when its whole text becomes one of ten
 * two-character strings, a zero followed by a digit. Only onTextChanged acts, and it reads the
 * field rather than s. Typing left to right, "05" is caught at the second keystroke, while "50"
 * passes.
 */
package com.oblatec.tsnet.activity.assets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class RechargeTextWatcher implements TextWatcher {
  final TopupActivity activity;

  RechargeTextWatcher(TopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (activity.etRecharge.getText().toString().equals("00") || activity.etRecharge.getText().toString().equals("01")
            || activity.etRecharge.getText().toString().equals("02") || activity.etRecharge.getText().toString().equals("03")
            || activity.etRecharge.getText().toString().equals("04") || activity.etRecharge.getText().toString().equals("05")
            || activity.etRecharge.getText().toString().equals("06") || activity.etRecharge.getText().toString().equals("07")
            || activity.etRecharge.getText().toString().equals("08") || activity.etRecharge.getText().toString().equals("09")) {
      // Reject amounts that start with a zero followed by another digit
      Toast.makeText(activity.getApplicationContext(), "不符合输入格式", Toast.LENGTH_SHORT).show();
      // Emptying the field fires onTextChanged again with no text, which matches nothing, so the
      // watcher does not loop.
      activity.etRecharge.setText("");
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
