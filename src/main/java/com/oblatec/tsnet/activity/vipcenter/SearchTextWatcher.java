/*
 * Filters the contacts list as the search box changes: only afterTextChanged acts, toggling the
 * clear button and swapping the adapter's models between search results and the full list.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class SearchTextWatcher implements TextWatcher {
    final ContactsActivity activity;

    SearchTextWatcher(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void afterTextChanged(Editable s) {
        String str = activity.searchInput.getText().toString();
        if ("".equals(str)) {
            activity.clearButton.setVisibility(View.INVISIBLE);
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
        }

        List<?> list;
        if (str.length() > 0) {
            list = activity.search(str);
            // The raw ArrayList cast needs search to return an ArrayList, otherwise it throws.
            activity.adapter.setModels((ArrayList) list);
        } else {
            activity.adapter.setModels(activity.contactList);
        }
        // Jumps back to the first row so each new result set is shown from the top.
        activity.listView.setSelection(0);
    }
}
