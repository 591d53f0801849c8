/*
 * Takes the text the date wheel dialog returns and turns it into one presale bound. It parses the
 * day to epoch milliseconds, checks it against the other bound already stored on the activity, and
 * only if that passes saves the millis and writes the day into the field. On a parse error or a
 * conflict, both the field and the stored millis stay unchanged.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.widget.TextView;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The picked presale date (yyyy-MM-dd) goes into its field; the end may not precede the start. */
class DatePickCallback implements DateChooseWheelViewDialog.DateChooseInterface {
    final ReleaseTypeOneActivity activity;
    final TextView textView;
    final String title;

    DatePickCallback(ReleaseTypeOneActivity activity, TextView textView, String title) {
        this.activity = activity;
        this.textView = textView;
        this.title = title;
    }

    @Override
    public void getDateTime(String time, boolean longTime) {
        // A value longer than 10 characters is cut to its first 10, the yyyy-MM-dd part, so any
        // time part is dropped. Shorter values are parsed whole.
        String day = time.length() > 10 ? time.substring(0, 10) : time;
        long millis;
        try {
            // The pattern is fixed to yyyy-MM-dd with an explicit locale, and the result is
            // midnight of that day in the default time zone. Unparsable text shows a toast
            // prefixed with the dialog title and stops here.
            millis = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day).getTime();
        } catch (ParseException e) {
            ToastUtils.show(activity.mContext, title + "格式错误");
            return;
        }
        // The field is matched by reference against the start field; any other field counts as the
        // end date.
        boolean start = textView == activity.releaseTypeOneRadiogroupStarttiem;
        Long other = start ? activity.endTimeMillis : activity.startTimeMillis;
        // A start date may not be after the stored end, and an end date may not be before the
        // stored start. The same day on both is allowed, and a null other bound skips the check.
        if (other != null && (start ? millis > other : millis < other)) {
            ToastUtils.show(activity.mContext, "结束时间不能早于开始时间");
            return;
        }
        if (start) {
            activity.startTimeMillis = millis;
        } else {
            activity.endTimeMillis = millis;
        }
        textView.setText(day);
    }
}
