/*
 * Filters the name field as it is typed: each change runs stripIllegalChars on the text and, if
 * anything was removed, writes the cleaned text back.
 */
package com.oblatec.tsnet.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

class UserNameAuthTextWatcher implements TextWatcher {
    final UserNameAuthActivity activity;

    UserNameAuthTextWatcher(UserNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence p_chars, int p_position, int p_length, int p_count) {
        this.activity.nameAuthenEd.getText().toString();
        String tmpStr = this.activity.nameAuthenEd.getText().toString();
        String mobileStr = this.activity.stripIllegalChars(tmpStr.toString());
        // Writing back only when the text differs matters, because setText fires this watcher
        // again, and a pass with nothing to strip stops there.
        if(!tmpStr.equals(mobileStr)) {
            this.activity.nameAuthenEd.setText(mobileStr);
            // Moving the cursor to the end keeps typing in place after the text is replaced.
            this.activity.nameAuthenEd.setSelection(mobileStr.length());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence p_chars, int p_start, int p_length, int p_textChangeFlag) {
    }

    @Override
    public void afterTextChanged(Editable p_param) {
    }
}
