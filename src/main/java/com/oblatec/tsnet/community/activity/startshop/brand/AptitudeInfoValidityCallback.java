/*
 * Writes the time string chosen in a DateChooseWheelViewDialog straight into the activity's
 * aptInfoValidity text, exactly as the dialog supplies it, with no parsing or checking.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class AptitudeInfoValidityCallback implements DateChooseWheelViewDialog.DateChooseInterface {

    final AptitudeInfoActivity activity;

    AptitudeInfoValidityCallback(AptitudeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getDateTime(String time, boolean longTime) {
        activity.aptInfoValidity.setText(time);
    }
}
