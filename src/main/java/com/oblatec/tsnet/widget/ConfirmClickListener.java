/*
 * Handles a button click in an AlertDialog tied to a pending JavaScript dialog result by
 * confirming that result and closing the dialog.
 */
package com.oblatec.tsnet.widget;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;

class ConfirmClickListener implements View.OnClickListener {
    final CustomWebView webView;
    final JsResult result;
    final AlertDialog dialog;

    ConfirmClickListener(CustomWebView webView, JsResult result, AlertDialog dialog) {
        this.webView = webView;
        this.result = result;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The result is answered before the dialog closes, so the page's waiting dialog call gets
        // its reply.
        result.confirm();
        dialog.dismiss();
    }
}
