/*
 * Handles a dialog's confirm button: it asks the homepage activity for the payment password
 * through requestPaymentPassword, then dismisses that dialog.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogClickListener implements android.view.View.OnClickListener {
    final RedPackHomepageActivity activity;
    final Dialog dialog;

    ConfirmDialogClickListener(RedPackHomepageActivity redPackHomepageActivity, Dialog dialog1) {
        super();
        activity = redPackHomepageActivity;
        dialog = dialog1;

    }

    @Override
    public void onClick(View view) {
        activity.requestPaymentPassword();
        dialog.dismiss();
    }
}
