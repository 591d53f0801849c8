/*
 * Applies the same filtering as ContextFilterWatcher to any EditText it is given: each change is
 * run through stripSpecialChars and written back only if it differs.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class EditTextFilterWatcher implements TextWatcher {
    final RedPackHomepageActivity activity;
    final EditText text;

    EditTextFilterWatcher(RedPackHomepageActivity redPackHomepageActivity, EditText edittext1) {
        super();
        activity = redPackHomepageActivity;
        text = edittext1;

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        String s = text.getText().toString();
        String s1 = RedPackHomepageActivity.stripSpecialChars(s.toString());
        // The equality check stops the re-entrant call that setText triggers, and the selection is
        // moved to the end because setText moves the cursor.
        if (!s.equals(s1)) {
            text.setText(s1);
            text.setSelection(s1.length());
        }
    }
}
