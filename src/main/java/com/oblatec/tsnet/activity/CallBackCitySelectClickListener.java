/*
 * Opens SelectCityActivity for a result when the bound view is clicked.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.R;

class CallBackCitySelectClickListener implements View.OnClickListener {
    final ShowCallBackCityActivity activity;

    CallBackCitySelectClickListener(ShowCallBackCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mContext, SelectCityActivity.class);
        // Request code 1 is the value the activity's onActivityResult receives for this launch.
        activity.startActivityForResult(intent, 1);
        // Must come right after the start call, because the override applies to the activity start
        // just issued.
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.fade_out);
    }
}
