/*
 * Holds the activity and reads its views directly on every change, so those views must be bound
 * before any text is typed.
 */
package com.oblatec.tsnet.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.oblatec.tsnet.R;

/** 新密码输入框：显示清除按钮，两次输入一致时确认按钮变为可用样式 */
class ForgetPasswordThreeByUserEtOneTextWatcher implements TextWatcher {

    final ForgetPasswordThreeActivity activity;

    ForgetPasswordThreeByUserEtOneTextWatcher(ForgetPasswordThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.bs_ic_clear_light.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        String again = activity.forgetByUserEtTwo.getText().toString();
        // Only the background changes; the button is not disabled. Empty input never matches, so
        // two empty fields keep the cancel look. Edits made in the second field are not seen by
        // this watcher.
        if (s.length() > 0 && again.equals(s.toString())) {
            activity.sbtnForgetTobuild.setBackgroundResource(R.drawable.bg_forget_next_confirm);
        } else {
            activity.sbtnForgetTobuild.setBackgroundResource(R.drawable.bg_forget_next_cancel);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
