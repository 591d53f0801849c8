/*
 * Handles a dialog button by dismissing the dialog and opening an ApkDownloadDialog for the URL
 * captured at construction.
 */
package com.oblatec.tsnet.activity;

import android.content.DialogInterface;

import com.oblatec.tsnet.widget.ApkDownloadDialog;

class AboutUsUpdateDialogListener implements DialogInterface.OnClickListener {
    final AboutUsActivity activity;
    final String url;

    AboutUsUpdateDialogListener(AboutUsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The download dialog is built on the activity rather than the application context,
        // because a dialog needs an activity window.
        new ApkDownloadDialog(activity, url, true).show();
    }
}
