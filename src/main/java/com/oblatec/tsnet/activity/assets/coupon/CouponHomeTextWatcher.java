/*
 * Rejects input in one EditText that reads as a zero followed by a single digit, 00 through 09, by
 * showing a format-error toast and clearing the field.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class CouponHomeTextWatcher implements TextWatcher {
    final CouponHomeActivity activity;
    final EditText editText;


    CouponHomeTextWatcher(CouponHomeActivity couponHomeActivity, EditText input) {
        activity = couponHomeActivity;
        editText = input;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // Compares the whole text after each edit, so only exactly two characters can match:
        // typing 0 then 5 gives 05 and is cleared, while 0, 10 or 007 pass. If the watcher is
        // registered on this same field, setText("") fires it again, but an empty string matches
        // none of the ten values, so it does not loop.
        if (editText.getText().toString().equals("00") || editText.getText().toString().equals("01") || editText.getText().toString().equals("02") || editText.getText().toString().equals("03") ||
                editText.getText().toString().equals("04") || editText.getText().toString().equals("05") || editText.getText().toString().equals("06") || editText.getText().toString().equals("07") ||
                editText.getText().toString().equals("08") || editText.getText().toString().equals("09")) {
            Toast.makeText(activity.getApplicationContext(), "不符合输入格式", Toast.LENGTH_SHORT).show();
            editText.setText("");
        }
    }
}
