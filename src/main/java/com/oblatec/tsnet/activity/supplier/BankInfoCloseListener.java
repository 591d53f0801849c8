/*
 * Closes the supplier bank info screen when the attached view is clicked, by finishing the
 * activity it was given.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

class BankInfoCloseListener implements View.OnClickListener{

    final SupplierBankInfoActivity activity;
    BankInfoCloseListener(SupplierBankInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
