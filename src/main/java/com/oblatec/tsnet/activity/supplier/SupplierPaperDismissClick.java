/*
 * Closes the preview dialog held by SupplierPaperActivity when the bound view is clicked.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

// Dismiss handler
class SupplierPaperDismissClick implements View.OnClickListener {

    final SupplierPaperActivity activity;

    SupplierPaperDismissClick(SupplierPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // previewDialog may be null, and the click is then a no-op instead of throwing.
        if (this.activity.previewDialog != null) {
            this.activity.previewDialog.dismiss();
        }
    }
}
