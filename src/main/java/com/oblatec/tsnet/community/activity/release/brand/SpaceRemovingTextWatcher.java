/*
 * Strips every space from an EditText as the user types, then writes the text back and restores
 * the cursor.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class SpaceRemovingTextWatcher implements TextWatcher {
  final ReleaseProductActivity activity;
  final EditText editText;
  SpaceRemovingTextWatcher(ReleaseProductActivity activity, EditText editText) {
    this.activity=activity;this.editText=editText;
  }

  @Override
  public void beforeTextChanged(
    CharSequence text,
    int start,
    int count,
    int after
  ) {
  }

  @Override
  public void onTextChanged(
    CharSequence text,
    int start,
    int before,
    int count
  ) {
              // Only text that contains a space is rewritten. Calling setText fires this watcher
              // again, but the new text has no spaces, so the second call does nothing and the
              // recursion stops.
              if (text.toString().contains(" ")) {
                // Example: "a b" splits into ["a","b"], and the loop joins these into "ab".
                String[] str = text.toString().split(" ");
                String str1 = "";
                for (int i = 0; i < str.length; i++) {
                    str1 += str[i];
                }
                editText.setText(str1);
                // Puts the cursor at the start offset of the change. For example, a space typed
                // after "ab" gives start 2, and the text "ab" then has the cursor at its end.
                editText.setSelection(start);
            }
  }

  @Override
  public void afterTextChanged(
    Editable editable
  ) {
  }
}
