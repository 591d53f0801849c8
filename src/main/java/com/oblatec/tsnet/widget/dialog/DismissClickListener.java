/*
 * Dismisses a LoadingDialogView on click, and does nothing when it is null or not showing.
 * LoadingDialogView attaches it to its whole content view, so a tap on the loading view closes it.
 */
package com.oblatec.tsnet.widget.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final LoadingDialogView dialog;

    DismissClickListener(LoadingDialogView loadingDialogView) {
        this.dialog = loadingDialogView;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
