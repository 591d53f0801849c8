/*
 * Strips unwanted characters from an EditText on every change by passing its whole text through
 * PrepaidActivity.stripSpecialChars.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class PhoneNumberFormatWatcher implements TextWatcher {
        final PrepaidActivity activity;
        final EditText text;

        PhoneNumberFormatWatcher(PrepaidActivity activity, EditText secondaryPasswordEt) {
            this.activity = activity;
            this.text = secondaryPasswordEt;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String inputText = text.getText().toString();
            String filtered = PrepaidActivity.stripSpecialChars(inputText);
            // Writing back only when filtering changed something keeps the re-entrant call from
            // setText from looping, because the second pass finds nothing to strip; the cursor is
            // then moved to the end of the filtered text.
            if (!inputText.equals(filtered)) {
                text.setText(filtered);
                text.setSelection(filtered.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }
