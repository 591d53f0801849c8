/*
 * Closes the enlarged image dialog on a tap. The null check covers a tap that arrives before any
 * image dialog was created.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

/** A tap on the large image closes it. */
class ImageDialogClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;

    ImageDialogClickListener(InformationProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.imageDialog != null) {
            activity.imageDialog.dismiss();
        }
    }
}
