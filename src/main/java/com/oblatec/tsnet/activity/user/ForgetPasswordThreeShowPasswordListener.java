/*
 * Switches both password fields of ForgetPasswordThreeActivity between visible and masked text
 * from one checked state, so the two fields always change together.
 */
package com.oblatec.tsnet.activity.user;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ForgetPasswordThreeShowPasswordListener implements CompoundButton.OnCheckedChangeListener {

    final ForgetPasswordThreeActivity activity;


    ForgetPasswordThreeShowPasswordListener(ForgetPasswordThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows the typed characters, while
        // PasswordTransformationMethod replaces each one with a dot.
        if (isChecked) {

            activity.forgetByUserEtOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor to the end of the text after the switch, so further typing appends.
            // For example, a six-character entry puts the cursor at index 6.
            activity.forgetByUserEtOne.setSelection(activity.forgetByUserEtOne.length());
            activity.forgetByUserEtTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.forgetByUserEtTwo.setSelection(activity.forgetByUserEtTwo.length());
        } else {
            // The masking branch repeats the same end-of-text cursor step for both fields, so they
            // behave the same in either state.
            activity.forgetByUserEtOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.forgetByUserEtOne.setSelection(activity.forgetByUserEtOne.length());
            activity.forgetByUserEtTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.forgetByUserEtTwo.setSelection(activity.forgetByUserEtTwo.length());
        }
    }
}
