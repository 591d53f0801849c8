/*
 * Ends SupplierPaperActivity by calling finish() on each click of the view it is attached to,
 * removing that screen from the back stack.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

class SupplierPaperFinishClick implements View.OnClickListener {
    final SupplierPaperActivity activity;

    SupplierPaperFinishClick(SupplierPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
