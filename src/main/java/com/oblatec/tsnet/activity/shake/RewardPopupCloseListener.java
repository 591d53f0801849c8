/*
 * Click handler for the reward popup's button. It empties the flake container when one was given,
 * then dismisses the popup the activity holds in rewardPopup.
 */
package com.oblatec.tsnet.activity.shake;

import android.view.View;
import android.widget.LinearLayout;

/* package */ class RewardPopupCloseListener implements View.OnClickListener {

    /* package */ final ShakeActivity activity;
    /* package */ final LinearLayout container;

    RewardPopupCloseListener(ShakeActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        if (container != null)
            container.removeAllViews();
        // The field is read at click time, so this dismisses whichever popup showRewardPopup
        // stored most recently.
        activity.rewardPopup.dismiss();
    }
}
