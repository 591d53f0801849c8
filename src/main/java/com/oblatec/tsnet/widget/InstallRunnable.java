/*
 * Posted by ApkDownloadDialog.installApk(false); it starts the installer intent through the
 * dialog's context and then dismisses the dialog.
 */
package com.oblatec.tsnet.widget;

import android.content.Intent;

class InstallRunnable implements Runnable {
    final ApkDownloadDialog dialog;
    final Intent intent;

    InstallRunnable(ApkDownloadDialog apkDownloadDialog, Intent intent) {
        this.dialog = apkDownloadDialog;
        this.intent = intent;
    }

    @Override
    public void run() {
        dialog.context.startActivity(intent);
        dialog.dismiss();
    }
}
