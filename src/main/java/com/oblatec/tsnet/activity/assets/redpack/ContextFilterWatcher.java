/*
 * Keeps the homepage's grpHomeContext field filtered by running its text through stripSpecialChars
 * after each change and writing the result back only when the filtered text differs.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.text.Editable;
import android.text.TextWatcher;

class ContextFilterWatcher implements TextWatcher {
    final RedPackHomepageActivity activity;

    ContextFilterWatcher(RedPackHomepageActivity redPackHomepageActivity) {
        super();
        activity = redPackHomepageActivity;

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        String s = activity.grpHomeContext.getText().toString();
        String s1 = RedPackHomepageActivity.stripSpecialChars(s.toString());
        // setText fires this watcher again, and the equality check ends that chain once the text
        // equals its filtered form.
        if (!s.equals(s1)) {
            activity.grpHomeContext.setText(s1);
            // setText moves the cursor, so it is put back at the end of the filtered text.
            activity.grpHomeContext.setSelection(s1.length());
        }
    }
}
