/*
 * Owns at most one ProgressDialog per instance, created on first show and reused afterwards. Both
 * methods skip their work while the activity is finishing.
 */
package com.oblatec.icqcore.widget.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 页面的等待框：请求发出时 showProgressDialog，回调里 dissProgressDialog。一个页面只有一个等待框。
 */
public class DialogFactory {

    private final Activity activity;
    private ProgressDialog progressDialog;

    public DialogFactory(Activity activity) {
        this.activity = activity;
    }

    /** 显示等待框；已显示时只换文字 */
    public void showProgressDialog(String message, boolean cancelable) {
        if (activity == null || activity.isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            // Touching outside never cancels; only the cancelable flag, set on every show,
            // controls cancelling with the back key.
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message == null ? "" : message);
        progressDialog.setCancelable(cancelable);
        // The isShowing check avoids calling show twice when only the message and cancelable flag
        // change.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    /** 关掉等待框 */
    public void dissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
    }
}
