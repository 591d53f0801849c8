/*
 * Switches the area picker back to the province or city list when one of its tabs is tapped.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import com.oblatec.tsnet.R;

/** 省/市标签：回到省列表或市列表重新选择 */
class ChooseAreaTabClickListener implements View.OnClickListener {
    final ChooseAreaActivity activity;

    ChooseAreaTabClickListener(ChooseAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the city tab's id leads to the city list; any other view id returns to provinces.
        boolean toCity = v.getId() == R.id.my_set_adresschoose_shi_3;
        activity.provinceLayout.setVisibility(toCity ? View.GONE : View.VISIBLE);
        activity.cityLayout.setVisibility(toCity ? View.VISIBLE : View.GONE);
        activity.districtLayout.setVisibility(View.GONE);
        // level 1 means the city list is showing and 0 the province list. The district names and
        // divides are emptied either way.
        activity.level = toCity ? 1 : 0;
        activity.districtNames.clear();
        activity.districtDivides.clear();
        activity.districtAdapter.notifyDataSetChanged();
    }
}
