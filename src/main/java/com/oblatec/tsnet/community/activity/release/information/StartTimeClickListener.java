/*
 * Opens the date dialog for the presale start field. DatePickCallback recognises the start bound
 * by this exact field reference.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

/** Picks the presale start date. */
class StartTimeClickListener implements View.OnClickListener {
    final ReleaseTypeOneActivity activity;

    StartTimeClickListener(ReleaseTypeOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDateDialog(activity.releaseTypeOneRadiogroupStarttiem, "预售开始时间");
    }
}
