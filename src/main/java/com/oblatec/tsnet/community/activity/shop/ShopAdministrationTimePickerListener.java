/*
 * Start-time callback. It stores the chosen hour and minute on the activity as two-digit strings,
 * then shows the TimePickerDialog it was built with.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class ShopAdministrationTimePickerListener implements TimePickerDialog.OnTimeSetListener {
  final ShopAdministrationActivity activity;

  final TimePickerDialog dialog;

  ShopAdministrationTimePickerListener(ShopAdministrationActivity activity,
      TimePickerDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // Values under 10 get a leading zero, so 9:05 gives startHour "09" and startMinute "05". This
    // padding matches what ShopAdministrationTimeSetListener compares against.
    if (hourOfDay < 10) {
      activity.startHour = "0" + hourOfDay;
    } else {
      activity.startHour = hourOfDay + "";
    }
    if (minute < 10) {
      activity.startMinute = "0" + minute;
    } else {
      activity.startMinute = minute + "";
    }
    ToastUtils.show(activity.mContext, "");

    dialog.show();
  }
}
