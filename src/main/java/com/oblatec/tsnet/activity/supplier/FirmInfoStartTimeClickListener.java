/*
 * Shows a date wheel dialog for the start time when its view is tapped, handing the result to
 * FirmInfoStartTimeCallback, which fills supplierFirmStartTime.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class FirmInfoStartTimeClickListener implements View.OnClickListener {
    final SupplierFirmInfoActivity activity;

    FirmInfoStartTimeClickListener(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Each tap creates a fresh dialog; the callback keeps this listener so it can reach the
        // activity later.
        DateChooseWheelViewDialog dd = new DateChooseWheelViewDialog(activity,
                new FirmInfoStartTimeCallback(this));
        dd.setDateDialogTitle("开始时间");
        dd.showDateChooseDialog();
    }
}
