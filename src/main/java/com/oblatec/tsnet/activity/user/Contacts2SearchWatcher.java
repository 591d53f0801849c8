/*
 * Re-filters the contacts list after each edit of the search field and shows or hides the clear
 * button to match.
 */
package com.oblatec.tsnet.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.oblatec.tsnet.entity.vipcenter.SortModel;

import java.util.ArrayList;

class Contacts2SearchWatcher implements TextWatcher {
  final Contacts2Activity activity;

  Contacts2SearchWatcher(Contacts2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    String searchString = activity.searchEditText.getText().toString();
    if("".equals(searchString)){
      // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as text
      // comes and goes.
      activity.clearSearchButton.setVisibility(View.INVISIBLE);
    }else{
      activity.clearSearchButton.setVisibility(View.VISIBLE);
    }
    if (searchString.length() > 0) {
      // filterContacts must return an ArrayList or this cast throws; an empty search instead
      // restores the activity's full contactsList.
      ArrayList<SortModel> filteredDataList = (ArrayList<SortModel>) activity.filterContacts(searchString);
      activity.adapter.setContacts(filteredDataList);
    } else {
      activity.adapter.setContacts(activity.contactsList);
    }
    // Jumps back to the first row so the results are seen from the top after every change.
    activity.contactsListView.setSelection(0);
  }
}
