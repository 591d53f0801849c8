/*
 * Dismisses the dialog on click, then calls ApkInstaller.setUpdateIgnored with the application
 * context and the activity's titleBarShown flag as it stands at click time.
 */
package com.oblatec.tsnet.activity;

import android.content.DialogInterface;

import com.oblatec.tsnet.util.ApkInstaller;

class AboutUsInstallDialogListener implements DialogInterface.OnClickListener {
    final AboutUsActivity activity;

    AboutUsInstallDialogListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ApkInstaller.setUpdateIgnored(activity.getApplicationContext(),
                activity.titleBarShown);
    }
}
