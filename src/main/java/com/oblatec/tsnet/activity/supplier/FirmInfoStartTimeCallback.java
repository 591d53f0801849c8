/*
 * Receives the date from the start-time dialog opened by FirmInfoStartTimeClickListener and shows
 * it in the activity's start-time field.
 */
package com.oblatec.tsnet.activity.supplier;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class FirmInfoStartTimeCallback implements DateChooseWheelViewDialog.DateChooseInterface {
    final FirmInfoStartTimeClickListener startTimeListener;

    FirmInfoStartTimeCallback(FirmInfoStartTimeClickListener startTimeListener) {
        this.startTimeListener = startTimeListener;
    }

    @Override
    public void getDateTime(String time, boolean longTerm) {
        // ":00" adds seconds, turning a picked "08:15" into "08:15:00"; the activity is reached
        // through the listener that created this callback.
        startTimeListener.activity.supplierFirmStartTime.setText(time + ":00");
    }
}
