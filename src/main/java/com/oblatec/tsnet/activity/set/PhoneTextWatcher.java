/*
 * Keeps the activity's currentPhone in step with the phone field. It discards the pending
 * verification code whenever the trimmed number changes.
 */
package com.oblatec.tsnet.activity.set;

import android.text.Editable;
import android.text.TextWatcher;

/** 手机号输入：记录当前号码，号码变化后原验证码作废 */
class PhoneTextWatcher implements TextWatcher {
    final EfficacyTwoActivity activity;

    PhoneTextWatcher(EfficacyTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = s.toString().trim();
        // Adding or removing spaces around the same number leaves ecode intact. Changing any digit
        // sets ecode to null, so the code made for the earlier number is no longer held.
        if (!phone.equals(activity.currentPhone)) {
            activity.ecode = null;
        }
        activity.currentPhone = phone;
    }
}
