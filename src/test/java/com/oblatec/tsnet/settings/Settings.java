package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;

/** Test helper for areas D and I: reaches the 我的 and 风格 tabs the way a user does, taps, reads. */
final class Settings {

    private Settings() {
    }

    /** Opens entry `position` of the 风格 tab's list once the tab has loaded, and starts the screen it opened. */
    static Activity style(String name, String password, int position) throws Exception {
        Activity main = AppDriver.openApp(name, password);
        AppDriver.click(main, R.id.tv_style);
        android.widget.ListView list = (android.widget.ListView) main.findViewById(R.id.style_ly);
        // The rows and the click listener only exist once the tab's data has loaded. A click
        // before that opens nothing.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getOnItemClickListener() != null));
        return item(main, list, position);
    }

    /** Clicks a list row as the user would and starts the screen it opened. */
    static Activity item(Activity from, android.widget.AdapterView<?> list, int position) throws Exception {
        // getChildAt counts only the rows on screen, so position must be visible; position also
        // serves as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        // Runs the work the click posted so the started screen is recorded.
        AppDriver.idle();
        return AppDriver.followNext(from);
    }

    /** 设置, opened from the 我的 tab's gear. */
    static Activity set(String name, String password) throws Exception {
        return AppDriver.fromMyTab(name, password, R.id.iv_head_set);
    }
}
