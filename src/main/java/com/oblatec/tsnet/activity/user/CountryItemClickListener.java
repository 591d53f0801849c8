/*
 * Handles a tap in the country list. It finds the tapped country, returns its name and number to
 * the caller as the activity result, and closes the activity.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.widget.country.CountrySortModel;

import java.util.ArrayList;

class CountryItemClickListener implements AdapterView.OnItemClickListener {
    final CountryActivity activity;

    CountryItemClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String searchContent = activity.countrySearchEdit.getText().toString();
        String countryName;
        String countryNumber;
        // When search text is present, the visible rows are a filtered list, so the search is run
        // again on the current text and position indexes into that result. For example, typing
        // "ch" and tapping row 2 picks the third match, not allCountryList.get(2).
        if (searchContent.length() > 0) {
            ArrayList<CountrySortModel> filterList = (ArrayList<CountrySortModel>) activity.countrySearcher.search(searchContent, activity.allCountryList);
            countryName = filterList.get(position).countryName;
            countryNumber = filterList.get(position).countryNumber;
        } else {
            countryName = activity.allCountryList.get(position).countryName;
            countryNumber = activity.allCountryList.get(position).countryNumber;
        }
        Intent intent = new Intent();
        Class<?> returnClass_ = (Class<?>) activity.getIntent().getExtras().getSerializable("class");
        intent.putExtra("countryName", countryName);
        intent.putExtra("countryNumber", countryNumber);
        // -1 is Activity.RESULT_OK, and the result is set before finish() so that the caller
        // receives the two extras.
        activity.setResult(-1, intent);
        Log.e(activity.TAG, "countryName: + " + countryName + "countryNumber: " + countryNumber);
        activity.finish();
    }
}
