/*
 * Resets the country search: it empties the search box, re-sorts the full country list in place,
 * and shows the whole list again.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import java.util.Collections;

class ClearSearchClickListener implements View.OnClickListener {
    final CountryActivity activity;

    ClearSearchClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.countrySearchEdit.setText("");
        // The sort changes allCountryList itself, so any later lookup by position sees this order.
        Collections.sort(activity.allCountryList, activity.countryComparator);
        activity.countryAdapter.updateListView(activity.allCountryList);
    }
}
