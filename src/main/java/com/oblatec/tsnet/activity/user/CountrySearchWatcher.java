/*
 * Filters the country list as the user types. Each edit toggles the clear button, switches the
 * adapter between the filtered list and the full list, and jumps back to the first row.
 */
package com.oblatec.tsnet.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.oblatec.icqcore.widget.country.CountrySortModel;

import java.util.ArrayList;

class CountrySearchWatcher implements TextWatcher {

    final CountryActivity activity;

    CountrySearchWatcher(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String searchContent = activity.countrySearchEdit.getText().toString();
        if (searchContent.equals("")) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the field
            // keeps its size when the button appears.
            activity.searchClearButton.setVisibility(View.INVISIBLE);
        } else {
            activity.searchClearButton.setVisibility(View.VISIBLE);
        }
        // The same searcher is run again by the item click listener to map tapped positions, so
        // both must filter the same list with the same text.
        if (searchContent.length() > 0) {
            ArrayList<CountrySortModel> filterList = (ArrayList<CountrySortModel>) activity.countrySearcher.search(searchContent, activity.allCountryList);
            //这里再次调用adapter的更新方法，这时候传入的列表则是过滤后的结果filterList
            activity.countryAdapter.updateListView(filterList);
        } else {
            //如果搜素框内容为空，就恢复原来的完整列表
            activity.countryAdapter.updateListView(activity.allCountryList);
        }
        //滚动回列表顶部
        activity.countryListView.setSelection(0);
    }
}
