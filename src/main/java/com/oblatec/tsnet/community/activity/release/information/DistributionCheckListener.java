/*
 * Keeps the activity's actType code and the visibility of the presale detail block in step with
 * the presale yes/no radio group. Ids outside the two radio buttons change nothing.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

/** Presale yes/no: actType 1001 (presale, shows its fields) or 1002 (ordinary). */
class DistributionCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ReleaseTypeOneActivity activity;

    DistributionCheckListener(ReleaseTypeOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Yes shows the presale block and no hides it with GONE, so the start and end fields
        // disappear together.
        if (checkedId == R.id.release_type_one_radiogroup_yes) {
            activity.actType = "1001";
            activity.releaseTypeOneRadiogroupYesContent.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.release_type_one_radiogroup_no) {
            activity.actType = "1002";
            activity.releaseTypeOneRadiogroupYesContent.setVisibility(View.GONE);
        }
    }
}
