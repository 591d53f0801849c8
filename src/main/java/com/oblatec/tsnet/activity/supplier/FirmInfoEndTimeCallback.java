/*
 * Receives the date picked in the end-time dialog that FirmInfoEndTimeClickListener opens and
 * writes it into the activity's end-time field.
 */
package com.oblatec.tsnet.activity.supplier;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class FirmInfoEndTimeCallback implements DateChooseWheelViewDialog.DateChooseInterface {
    final FirmInfoEndTimeClickListener endTimeListener;

    FirmInfoEndTimeCallback(FirmInfoEndTimeClickListener endTimeListener) {
        this.endTimeListener = endTimeListener;
    }

    @Override
    public void getDateTime(String time, boolean longTerm) {

        // Appends ":00" as seconds, so a picked "09:30" shows as "09:30:00"; the longTerm flag
        // does not change the text.
        endTimeListener.activity.supplierFirmEndTime.setText(time + ":00");
    }
}
