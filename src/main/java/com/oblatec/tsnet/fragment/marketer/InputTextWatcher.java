/*
 * Watches the bank details inputs and enables the Next button only while all four fields are
 * non-empty.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** 银行资料输入：四项都填写后"下一步"可用 */
class InputTextWatcher implements TextWatcher {
    final RegisterMarketerBankFragment fragment;
    final EditText editText;

    InputTextWatcher(RegisterMarketerBankFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rechecks all four fields on each change, not only the edited one, so clearing any field
        // disables the button again. Whitespace counts as filled, for example a single space
        // enables the button if the other three are set.
        boolean filled = fragment.etMarketerRegisterBankEdname.getText().length() > 0
                && fragment.etMarketerRegisterBankEdcard.getText().length() > 0
                && fragment.etMarketerRegisterBankEdback.getText().length() > 0
                && fragment.etMarketerRegisterBankEdback2.getText().length() > 0;
        fragment.sbtnMarketerRegisterBankNext.setEnabled(filled);
    }
}
