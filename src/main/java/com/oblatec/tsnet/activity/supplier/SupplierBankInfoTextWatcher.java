/*
 * Keeps one EditText of SupplierBankInfoActivity passed through stripSpecialChars as the user
 * types, rewriting the field whenever that function changes its text.
 */
package com.oblatec.tsnet.activity.supplier;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class SupplierBankInfoTextWatcher implements TextWatcher {
    final SupplierBankInfoActivity activity;
    final EditText text;

    SupplierBankInfoTextWatcher(SupplierBankInfoActivity activity, EditText widget) {
        this.activity = activity;
        this.text = widget;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Rewrites the field only when the formatted text differs, so the watcher does not loop
        String rawText = this.text.getText().toString();
        String formatted = SupplierBankInfoActivity.stripSpecialChars(rawText);
        if (!rawText.equals(formatted)) {
            this.text.setText(formatted);
            // setText puts the cursor back at the start, so it is moved to the end of the cleaned
            // text.
            this.text.setSelection(formatted.length());
        }
    }
}
