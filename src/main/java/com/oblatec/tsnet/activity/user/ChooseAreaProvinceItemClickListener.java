/*
 * Handles a province tap in the area picker: it switches to the city panel, clears its list,
 * stores the province in the static selection and requests that province's child areas.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.AdapterView;


class ChooseAreaProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAreaActivity activity;

    ChooseAreaProvinceItemClickListener(ChooseAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p_parent, View p_view, int p_position, long p_id) {
        // Only the city panel stays visible after this, moving the user one step down the
        // province, city and district order.
        this.activity.provinceLayout.setVisibility(View.GONE);
        this.activity.cityLayout.setVisibility(View.VISIBLE);
        this.activity.districtLayout.setVisibility(View.GONE);
        this.activity.cityNames.clear();
        this.activity.cityAdapter.notifyDataSetChanged();
        String divideCode = this.activity.provinceNames.get(p_position);
        ChooseAreaActivity.selectedProvince = divideCode;
        this.activity.provinceTab.setText(divideCode);
        this.activity.level = 1;
        // landDivides and provinceNames share positions, so the tapped index selects both the name
        // put on the tab and the ID sent to requestProvinces.
        this.activity.requestProvinces(this.activity.landDivides.get(p_position).getID());
    }
}
