/*
 * Handles a city tap in the area picker: it clears the old districts, records the city in the
 * shared static selection, updates the tabs and requests that city's child areas.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.AdapterView;


class ChooseAreaCityItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAreaActivity activity;

    ChooseAreaCityItemClickListener(ChooseAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing and notifying before the request keeps the districts of a previously chosen
        // city off screen.
        this.activity.districtNames.clear();
        this.activity.districtAdapter.notifyDataSetChanged();
        String cityCode = this.activity.cityNames.get(position);
        this.activity.level = 2;
        ChooseAreaActivity.selectedCity = cityCode;
        activity.provinceSubTab.setText(ChooseAreaActivity.selectedProvince);
        activity.cityTab.setText(cityCode);
        // cityDivides and cityNames must share positions, so that the tapped index gives both the
        // name shown and the ID requested.
        this.activity.requestProvinces(this.activity.cityDivides.get(position).getID());
    }
}
