/*
 * Passes the tapped item's string form to the activity's selectCity, so whatever the adapter
 * item's toString returns is treated as the city.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCityActivity activity;

    CityItemClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getAdapter().getItem(position);
        activity.selectCity(item.toString());
    }
}
