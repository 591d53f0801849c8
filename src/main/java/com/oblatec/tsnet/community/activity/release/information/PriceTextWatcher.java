/*
 * Strips spaces from the watched field as they are typed. The other two callbacks do nothing.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps spaces out of a release field. */
class PriceTextWatcher implements TextWatcher {
    final ReleaseTypeOneActivity activity;
    final EditText editText;

    PriceTextWatcher(ReleaseTypeOneActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText fires this watcher again, but the new text has no spaces, so the nested call
        // does nothing and there is no loop. The cursor goes back to the change start, clamped to
        // the shortened length. For example, typing a space after "12" gives start 2, so the text
        // becomes "12" and the cursor sits at 2.
        if (s.toString().contains(" ")) {
            editText.setText(s.toString().replace(" ", ""));
            editText.setSelection(Math.min(start, editText.getText().length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
