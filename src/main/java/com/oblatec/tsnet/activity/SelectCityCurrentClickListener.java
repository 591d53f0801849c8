/*
 * Selects the activity's current city on click, doing nothing while currentCity is null or empty,
 * since TextUtils.isEmpty treats both the same.
 */
package com.oblatec.tsnet.activity;

import android.text.TextUtils;
import android.view.View;

class SelectCityCurrentClickListener implements View.OnClickListener {
    final SelectCityActivity activity;

    SelectCityCurrentClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.currentCity)) {
            activity.selectCity(activity.currentCity);
        }
    }
}
