/*
 * Closes the details popup on click and restores the window background through
 * EvaluationPopupUtils, using the separately passed Activity for that restore.
 */
package com.oblatec.tsnet.community.activity;

import android.app.Activity;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class FudouDetailsPopupDismissClickListener implements View.OnClickListener {
    final CommunityFudouDeailsActivity activity;
    /**
     * The Activity whose window background is restored, held apart from the owning details
     * activity.
     */
    final Activity context;

    FudouDetailsPopupDismissClickListener(CommunityFudouDeailsActivity activity, Activity activity2) {
        this.activity = activity;
        this.context = activity2;
    }

    @Override
    public void onClick(View v) {
        // The restore runs only inside this check, so a click with no visible popup leaves the
        // background alone and it is never restored twice.
        if (this.activity.detailPopup != null && this.activity.detailPopup.isShowing()) {
            this.activity.detailPopup.dismiss();
            this.activity.detailPopup = null;
            EvaluationPopupUtils.restoreBackground(this.context);
        }
    }
}
