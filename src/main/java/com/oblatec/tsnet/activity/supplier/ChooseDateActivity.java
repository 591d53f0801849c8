/*
 * Lets the user pick a day on a DatePicker and returns it as a date-time string in the "date"
 * extra. The title-bar right button confirms and back cancels.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

import java.util.Locale;

/**
 * 选择日期：确定后以 extra "date"(yyyy-MM-dd 00:00:00，公司资料按 yyyy-MM-dd HH:mm:ss 比较有效期) 返回 RESULT_OK
 */
public class ChooseDateActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback {
    DatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_choose_date, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "选择日期", "确定", true, 0, null, this);
        datePicker = (DatePicker) findViewById(R.id.choose_date_picker);
    }

    @Override
    public void rightEvent() {
        Intent data = new Intent();
        // DatePicker months start at 0, hence the +1. Month index 0 and day 5 give "-01-05", and
        // the time part is always 00:00:00.
        data.putExtra("date", String.format(Locale.CHINA, "%04d-%02d-%02d 00:00:00", datePicker.getYear(), datePicker.getMonth() + 1,
                datePicker.getDayOfMonth()));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void back(View v) {
        // RESULT_CANCELED carries no data, so the caller receives no "date" extra.
        setResult(RESULT_CANCELED);
        finish();
    }
}
