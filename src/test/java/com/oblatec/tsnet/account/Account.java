package com.oblatec.tsnet.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.test.platform.app.InstrumentationRegistry;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;

/** Test helper for area C: reaches the account screens the way a user does, taps, hands results back, reads. */
final class Account {

    private Account() {
    }

    /** The profile screen (UserInfoActivity), opened from the avatar on the 我的 tab, once it has loaded. */
    static Activity userInfo(String name, String password) throws Exception {
        Activity info = AppDriver.fromMyTab(name, password, R.id.iv_head_portrait);
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(info, R.id.iv_nichen).length() > 0));
        return info;
    }

    /** The user comes back to a screen (onPause then onResume). */
    static void comeBack(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppDriver.idle();
    }

    /** The shown row of a list at a position (laid out by the list, else made by its adapter). */
    static View row(AdapterView<?> list, int position) {
        // getChildAt takes an index among the laid-out children, so the position is offset by the
        // first visible one; for example, position 5 with first visible 3 is child 2.
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        // A row that is not laid out is built by the adapter as a detached view of the same
        // position.
        return child != null ? child : ((ListAdapter) list.getAdapter()).getView(position, null, list);
    }

    /** Clicks an item of a list as the user's tap does. */
    static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        AppDriver.idle();
    }

    static int count(AdapterView<?> list) {
        // A list with no adapter yet counts as zero rows, so waitFor conditions can poll before
        // the list has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
