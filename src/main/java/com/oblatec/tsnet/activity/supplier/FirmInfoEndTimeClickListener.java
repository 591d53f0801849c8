/*
 * Opens a date wheel dialog when the end-time control is tapped; the choice comes back through
 * FirmInfoEndTimeCallback, which reaches the activity through this listener's activity field.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class FirmInfoEndTimeClickListener implements View.OnClickListener {
    final SupplierFirmInfoActivity activity;

    FirmInfoEndTimeClickListener(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog and callback are built on each tap, so no picker state carries over between
        // taps.
        DateChooseWheelViewDialog dd = new DateChooseWheelViewDialog(activity,
                new FirmInfoEndTimeCallback(this));
        dd.setDateDialogTitle("结束时间");

        dd.showDateChooseDialog();
    }
}
