package com.oblatec.tsnet.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Test helper for area C: reaches the account screens the way a user does, taps, hands results back, reads. */
final class Account {

    private Account() {
    }

    /** Logs in (unless name is null), launches the app past the guide and returns the mall's main screen. */
    static Activity main(String name, String password) throws Exception {
        if (name != null) {
            assertTrue(AppDriver.login(name, password));
        }
        Activity main = AppDriver.start(AppDriver.launcherIntent());
        if (main.isFinishing()) { // first run: the mall hands over to the guide
            main = AppDriver.followNext(main);
        }
        if (main instanceof GuideActivity) {
            main.findViewById(R.id.sbtn_jump_app).performClick();
            main = AppDriver.followNext(main);
        }
        return main;
    }

    /** The profile screen (UserInfoActivity), opened from the avatar on the 我的 tab, once it has loaded. */
    static Activity userInfo(String name, String password) throws Exception {
        Activity main = main(name, password);
        main.findViewById(R.id.tv_main_my).performClick();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.tv_my_name) != null && text(main, R.id.tv_my_name).length() > 0));
        Activity info = tap(main, R.id.iv_head_portrait);
        assertTrue(AppDriver.waitFor(() -> text(info, R.id.iv_nichen).length() > 0));
        return info;
    }

    /** Taps a view of a screen and starts the screen it opened. */
    static Activity tap(Activity from, int id) throws Exception {
        click(from, id);
        return AppDriver.followNext(from);
    }

    /** Taps a view (and lets the tap end: ButterKnife's clicks ignore a second tap until the looper runs). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** Taps a view that opens a screen for a result; returns the started screen (see {@link #giveBack}). */
    static Activity tapForResult(Activity from, int id) throws Exception {
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
            shadowOf(from).getNextStartedActivity(); // forget the screens started before
        }
        click(from, id);
        shadowOf(from).getNextStartedActivity();
        return AppDriver.start(shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    /** Hands the result a finished screen set back to the screen that opened it for a result. */
    static void giveBack(Activity from, Activity child) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idle();
    }

    /** The user comes back to a screen (onPause then onResume). */
    static void comeBack(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppDriver.idle();
    }

    /** The shown row of a list at a position (laid out by the list, else made by its adapter). */
    static View row(AdapterView<?> list, int position) {
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        return child != null ? child : ((ListAdapter) list.getAdapter()).getView(position, null, list);
    }

    /** Clicks an item of a list as the user's tap does. */
    static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        AppDriver.idle();
    }

    static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Whether a text view under root holds this text (e.g. in a dialog's decor view). */
    static boolean holds(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (holds(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static Intent next(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }
}
