/*
 * Filters the amount field as the user types. After each change it runs the text through
 * CouponHomeActivity.stripSpecialChars and writes the result back only if something was removed.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class CouponHomeAmountTextWatcher implements TextWatcher {
    final CouponHomeActivity homeActivity;
    final EditText amountEditText;

    CouponHomeAmountTextWatcher(CouponHomeActivity homeActivity, EditText amountEditText) {
        this.homeActivity = homeActivity;
        this.amountEditText = amountEditText;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        String temp = amountEditText.getText().toString();
        String tem = CouponHomeActivity.stripSpecialChars(temp.toString());
        // Calling setText fires this watcher again, and this check ends that loop once the text is
        // clean. The cursor is then moved to the end of the text.
        if (!temp.equals(tem)) {
            amountEditText.setText(tem);
            amountEditText.setSelection(tem.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
