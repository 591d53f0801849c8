/*
 * Closes SupplierVipFirmInfoActivity by calling finish() on each click of its view, without saving
 * anything or passing data back first.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

class SupplierVipFirmInfoFinishClick implements View.OnClickListener {
    final SupplierVipFirmInfoActivity activity;

    SupplierVipFirmInfoFinishClick(SupplierVipFirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
