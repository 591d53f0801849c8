package com.oblatec.tsnet.community.activity.shop;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final BrandShopActivity activity;
    final AlertDialog dialog;

    DialogDismissClickListener(BrandShopActivity paramBrandShopActivity, AlertDialog paramAlertDialog) {
        this.activity = paramBrandShopActivity;
        this.dialog = paramAlertDialog;
    }

    public void onClick(View paramView) {
        if (this.dialog != null)
            this.dialog.dismiss();
    }
}
