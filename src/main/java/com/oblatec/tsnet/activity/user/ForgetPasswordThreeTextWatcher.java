/*
 * Reacts to edits in the watched field. It shows or hides the clear icon bs_ic_clear_light_two,
 * and repaints sbtnForgetTobuild depending on whether the entry matches forgetByUserEtOne.
 */
package com.oblatec.tsnet.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.oblatec.tsnet.R;

class ForgetPasswordThreeTextWatcher implements TextWatcher {

    final ForgetPasswordThreeActivity activity;

    ForgetPasswordThreeTextWatcher(ForgetPasswordThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // GONE removes the icon from the layout entirely when the text is empty, instead of
        // leaving blank space.
        if (s.toString().length() > 0) {
            activity.bs_ic_clear_light_two.setVisibility(View.VISIBLE);
        } else {
            activity.bs_ic_clear_light_two.setVisibility(View.GONE);
        }
        String oldPas = activity.forgetByUserEtOne.getText().toString();
        // The confirm background appears only when both entries are non-empty and equal. For
        // example, "abc12" against "abc1" gives the cancel look, and typing "2" switches to
        // confirm. Only the background changes here.
        if (!oldPas.equals("") && !s.toString().equals("")) {
            if (oldPas.equals(s.toString()))
                activity.sbtnForgetTobuild.setBackgroundResource(R.drawable.bg_forget_next_confirm);
            else
                activity.sbtnForgetTobuild.setBackgroundResource(R.drawable.bg_forget_next_cancel);
        } else {
            activity.sbtnForgetTobuild.setBackgroundResource(R.drawable.bg_forget_next_cancel);

        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
