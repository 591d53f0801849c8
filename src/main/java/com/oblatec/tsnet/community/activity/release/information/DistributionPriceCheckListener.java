/*
 * Maps the checked delivery-fee radio button to a call to the activity's selectInput. The call
 * passes the field belonging to the chosen kind, then the two other fields, then the kind's code:
 * 1001, 1002 or 1003. A checked id outside the three buttons triggers no call.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

/** The delivery fee kind: enables its amount field and clears the other two. */
class DistributionPriceCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ReleaseDistributionifitionActivity activity;

    DistributionPriceCheckListener(ReleaseDistributionifitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Argument order matters: the chosen kind's field always comes first, and the other two
        // follow in group order.
        if (checkedId == R.id.release_distribution_radiogroup2_one) {
            activity.selectInput(activity.releaseDistributionRadiogroup2OneTx, activity.releaseDistributionRadiogroup2TwoTx, activity.releaseDistributionRadiogroup2ThreeTx, "1001");
        } else if (checkedId == R.id.release_distribution_radiogroup2_two) {
            activity.selectInput(activity.releaseDistributionRadiogroup2TwoTx, activity.releaseDistributionRadiogroup2OneTx, activity.releaseDistributionRadiogroup2ThreeTx, "1002");
        } else if (checkedId == R.id.release_distribution_radiogroup2_three) {
            activity.selectInput(activity.releaseDistributionRadiogroup2ThreeTx, activity.releaseDistributionRadiogroup2OneTx, activity.releaseDistributionRadiogroup2TwoTx, "1003");
        }
    }
}
