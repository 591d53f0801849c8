/*
 * Filters the password field as it changes. After each edit the text is run through
 * ComPayWayActivity.trimInput, and only when that changes it is the field rewritten and the cursor
 * moved to the end. The equality check also ends the loop: setText fires onTextChanged again, but
 * the second pass finds nothing to change. The before and after hooks do nothing.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class PasswordInputWatcher implements TextWatcher {
        final ComPayWayActivity payActivity;
        final EditText passwordInput;

        PasswordInputWatcher(ComPayWayActivity payActivity, EditText passwordInput) {
            this.payActivity = payActivity;
            this.passwordInput = passwordInput;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editable = passwordInput.getText().toString();
            String str = ComPayWayActivity.trimInput(editable);
            if (!editable.equals(str)) {
                passwordInput.setText(str);
                // 设置新的光标所在位置
                passwordInput.setSelection(str.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
