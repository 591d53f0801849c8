/*
 * Click handler that opens MapActivity's dialog for the searched place in find_center. It passes
 * the address text shown in mapListItemFindTx2 plus the activity's district and city, and does
 * nothing while find_center is null.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

class FindCenterClickListener implements View.OnClickListener{

    private final MapActivity activity;

    FindCenterClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.find_center != null) {
            activity.dialog(activity.find_center.latitude, activity.find_center.longitude, activity.mapListItemFindTx2.getText().toString(),
                    activity.district, activity.city);
        }
    }
}
