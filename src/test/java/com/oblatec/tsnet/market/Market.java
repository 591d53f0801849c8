package com.oblatec.tsnet.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketActivity;

/** Test helper: steps the supplier and marketer screens share. */
final class Market {

    private Market() {
    }

    /** Logs lisi (a marketer) in and opens the 集市坊 dashboard from the 我的 tab, once its shop has loaded (the menu needs it). */
    static MarketActivity dashboard() throws Exception {
        MarketActivity market = (MarketActivity) AppDriver.fromMyTab("lisi01", "654321", R.id.tv_my_jsf);
        // The menu needs the loaded marketer. If it never loads, this fails at once instead of
        // letting later taps misbehave.
        if (!AppDriver.waitFor(() -> AppDriver.field(market, "marketer") != null)) {
            throw new AssertionError("dashboard not loaded");
        }
        return market;
    }

    /** Taps a date field, sets the date in the date screen it opens, confirms, and hands the answer back. */
    static void pickDate(Activity form, int field, int year, int month, int day) throws Exception {
        AppDriver.click(form, field);
        // The request is only peeked, not taken, so followNext can still start it; it is kept to
        // match the result below.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity chooser = AppDriver.followNext(form);
        ((DatePicker) chooser.findViewById(R.id.choose_date_picker)).updateDate(year, month - 1, day);
        // The date was set with month - 1 because DatePicker months start at 0 (month 3 becomes
        // 2). This title button confirms the date.
        AppDriver.click(chooser, R.id.tv_titlebar_title_bill);
        shadowOf(form).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppDriver.idle();
    }
}
