/*
 * Click handler that only closes MapActivity's dialog. It does nothing when the dialog field is
 * null and never finishes the activity.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    private final MapActivity activity;

    DialogDismissClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }

}
