/*
 * Opens UserInfoActivity from the firm info screen when the attached view is clicked.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.vipcenter.UserInfoActivity;

class FirmInfoOpenUserInfoListener implements View.OnClickListener {
    final SupplierFirmInfoActivity activity;

    FirmInfoOpenUserInfoListener(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built on the application context but started from the activity itself, and
        // it carries no extras.
        Intent intent = new Intent(activity.getApplicationContext(), UserInfoActivity.class);
        activity.startActivity(intent);
    }
}
