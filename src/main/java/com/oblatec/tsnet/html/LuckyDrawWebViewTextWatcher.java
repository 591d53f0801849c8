/*
 * Keeps the password field filtered. On every text change it passes the text through
 * LuckyDrawWebView.stringFilter and writes the result back when it differs.
 */
package com.oblatec.tsnet.html;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class LuckyDrawWebViewTextWatcher implements TextWatcher {
    final LuckyDrawWebView luckyDrawWebView;
    final EditText password_et;

    LuckyDrawWebViewTextWatcher(LuckyDrawWebView luckyDrawWebView, EditText editText) {
        this.luckyDrawWebView = luckyDrawWebView;
        this.password_et = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CharSequence editable = this.password_et.getText().toString();
        String str = LuckyDrawWebView.stringFilter(editable.toString());
        // The comparison ends the loop: setText fires onTextChanged again, but by then the text
        // already equals its filtered form.
        if (!editable.equals(str)) {
            this.password_et.setText(str);
            // Puts the cursor after the last kept character.
            this.password_et.setSelection(str.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
