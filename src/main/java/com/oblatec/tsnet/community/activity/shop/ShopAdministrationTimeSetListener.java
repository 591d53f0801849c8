/*
 * End-time callback. It zero-pads and stores endHour and endMinute, then writes the start–end
 * range into shopAdministrationTime, or clears that text when start and end are equal.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class ShopAdministrationTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  final ShopAdministrationActivity activity;

  ShopAdministrationTimeSetListener(ShopAdministrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    if (hourOfDay < 10) {
      activity.endHour = "0" + hourOfDay;
    } else {
      activity.endHour = hourOfDay + "";
    }

    if (minute < 10) {
      activity.endMinute = "0" + minute;
    } else {
      activity.endMinute = minute + "";
    }

    // The comparison uses the padded strings, so startHour and startMinute must already be
    // non-null. For example, start 08:30 with end 08:30 clears the label, while end 17:00 shows
    // 08:30 - 17:00.
    if (activity.startHour.equals(activity.endHour) && activity.startMinute.equals(activity.endMinute)) {
      activity.shopAdministrationTime.setText("");
    } else {
      activity.shopAdministrationTime.setText("开始及结束时间: " + activity.startHour + ":" + activity.startMinute + " - "
          + activity.endHour + ":" + activity.endMinute + "  ");
    }
  }
}
