/*
 * Changes the next-step button's background as the SMS code field gains or loses text.
 */
package com.oblatec.tsnet.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.oblatec.tsnet.R;

/** 短信验证码输入框：有输入时下一步按钮变为可用样式 */
class ForgetPasswordTwoTextWatcher implements TextWatcher {

    final ForgetPasswordTwoActivity activity;

    ForgetPasswordTwoTextWatcher(ForgetPasswordTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even a space, selects the confirm background. Only the background
        // changes, not whether the button is enabled.
        activity.sbtnForgetTosms.setBackgroundResource(s.length() > 0
                ? R.drawable.bg_forget_next_confirm : R.drawable.bg_forget_next_cancel);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
