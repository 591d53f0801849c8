/*
 * Opens the activity's date dialog for the presale end field. The title string labels this pick
 * and prefixes any format-error toast.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

/** Picks the presale end date. */
class EndTimeClickListener implements View.OnClickListener {
    final ReleaseTypeOneActivity activity;

    EndTimeClickListener(ReleaseTypeOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDateDialog(activity.releaseTypeOneRadiogroupEndtiem, "预售结束时间");
    }
}
