/*
 * Replaces the fans list adapter whenever its compound button changes state. Checked passes the
 * mode "all" and unchecked passes "no".
 */
package com.oblatec.tsnet.activity.marketer;

import android.widget.CompoundButton;

import com.oblatec.tsnet.adapter.FansAdapter;

class FansCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final FansActivity activity;

    FansCheckedChangeListener(FansActivity fansActivity) {
        this.activity = fansActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches build a fresh FansAdapter over the current displayFans with the same image
        // path and checkbox, and only the mode string differs. Each toggle therefore swaps in a
        // new adapter rather than updating the old one.
        if (isChecked) {
            activity.fansAdapter = null;
            activity.fansAdapter = new FansAdapter(activity.displayFans, activity.getApplicationContext(), "all", activity.imgServerPath, activity.myMfFansCheckbox);
            activity.myMfFansList.setAdapter(activity.fansAdapter);
        } else {
            activity.fansAdapter = null;
            activity.fansAdapter = new FansAdapter(activity.displayFans, activity.getApplicationContext(), "no", activity.imgServerPath, activity.myMfFansCheckbox);
            activity.myMfFansList.setAdapter(activity.fansAdapter);
        }
    }
}
