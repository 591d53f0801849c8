/*
 * Filters the fans list as the user types by passing the full current text, not just the changed
 * span, to FansActivity.filterFans on every change. Only onTextChanged acts; the other two
 * TextWatcher callbacks are empty.
 */
package com.oblatec.tsnet.activity.marketer;

import android.text.Editable;
import android.text.TextWatcher;

class FansSearchTextWatcher implements TextWatcher {
    final FansActivity activity;

    FansSearchTextWatcher(FansActivity fansActivity) {
        this.activity = fansActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filterFans(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
