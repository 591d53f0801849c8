/*
 * Validates the homepage amount field on each change and mirrors it into grpMoney with a "￥ "
 * prefix.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class MoneyInputWatcher implements TextWatcher {
    final RedPackHomepageActivity activity;

    MoneyInputWatcher(RedPackHomepageActivity redPackHomepageActivity) {
        super();
        activity = redPackHomepageActivity;

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // Rejects exactly two characters where a leading zero is followed by a digit, such as
        // "05": a short toast is shown and the field is cleared. Input such as "0.5" or "50"
        // passes.
        if (activity.grpHomeMoney.getText().toString().equals("00") || activity.grpHomeMoney.getText().toString().equals("01") || activity.grpHomeMoney.getText().toString().equals("02") || activity.grpHomeMoney.getText().toString().equals("03") || activity.grpHomeMoney.getText().toString().equals("04") || activity.grpHomeMoney.getText().toString().equals("05") || activity.grpHomeMoney.getText().toString().equals("06") || activity.grpHomeMoney.getText().toString().equals("07") || activity.grpHomeMoney.getText().toString().equals("08") || activity.grpHomeMoney.getText().toString().equals("09")) {
            Toast.makeText(activity.getApplicationContext(), "不符合输入格式", 0).show();
            // Clearing the field fires this watcher again with empty text, and that call lands in
            // the "￥ 0.00" branch below.
            activity.grpHomeMoney.setText("");
        }
        // Empty text shows "￥ 0.00"; otherwise the raw text is copied, so typing "12" shows "￥ 12"
        // with no decimal formatting.
        if (activity.grpHomeMoney.getText() == null || activity.grpHomeMoney.getText().toString().equals("")) {
            activity.grpMoney.setText("￥ 0.00");
        } else {
            activity.grpMoney.setText((new StringBuilder()).append("￥ ").append(activity.grpHomeMoney.getText().toString()).toString());
        }
    }
}
