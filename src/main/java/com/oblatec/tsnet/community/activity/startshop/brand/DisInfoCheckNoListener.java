/*
 * Keeps a pair of check boxes opposite each other: on a change it sets disInfoCheckNo to the
 * inverse state, writes "Y" or "N" under "distribution" in the activity's storage, and shows or
 * hides the radio group and range text to match.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;
import android.widget.CompoundButton;

class DisInfoCheckNoListener implements CompoundButton.OnCheckedChangeListener {
    final  DistributionInfoActivity activity;
    DisInfoCheckNoListener(DistributionInfoActivity activity){
        this.activity = activity;

    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked only notifies the other box's listener when its state actually changes, so
        // setting an already-opposite box does nothing further.
        activity.disInfoCheckNo.setChecked(!isChecked);
        if (isChecked) {
            activity.storage.put("distribution", "Y");
            activity.ideaRadioGroup.setVisibility(View.VISIBLE);

            activity.disInfoRangeTv.setVisibility(View.VISIBLE);
        } else {
            activity.storage.put("distribution", "N");
            activity.ideaRadioGroup.setVisibility(View.GONE);

            activity.disInfoRangeTv.setVisibility(View.GONE);
        }
    }
}
