package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;

import java.time.Duration;

/** Test helper for areas D and I: reaches the 我的 and 风格 tabs the way a user does, taps, reads. */
final class Settings {

    private Settings() {
    }

    /** Logs in (unless name is null), launches the app past the guide and returns the mall's main screen. */
    static Activity main(String name, String password) throws Exception {
        if (name != null) {
            assertTrue(AppDriver.login(name, password));
        }
        Activity main = AppDriver.start(AppDriver.launcherIntent());
        if (main.isFinishing()) {
            main = AppDriver.followNext(main);
        }
        if (main instanceof GuideActivity) {
            click(main, R.id.sbtn_jump_app);
            main = AppDriver.followNext(main);
        }
        return main;
    }

    /** The main screen on the 我的 tab once the profile has loaded. */
    static Activity my(String name, String password) throws Exception {
        Activity main = main(name, password);
        click(main, R.id.tv_main_my);
        TextView shown = (TextView) main.findViewById(R.id.tv_my_name);
        assertTrue(AppDriver.waitFor(() -> shown.getText().length() > 0));
        return main;
    }

    /** Opens entry `position` of the 风格 tab's list once the tab has loaded, and starts the screen it opened. */
    static Activity style(String name, String password, int position) throws Exception {
        Activity main = main(name, password);
        click(main, R.id.tv_style);
        android.widget.ListView list = (android.widget.ListView) main.findViewById(R.id.style_ly);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getOnItemClickListener() != null));
        return item(main, list, position);
    }

    /** Clicks a list row as the user would and starts the screen it opened. */
    static Activity item(Activity from, android.widget.AdapterView<?> list, int position) throws Exception {
        list.performItemClick(list.getChildAt(position), position, position);
        AppDriver.idle();
        return AppDriver.followNext(from);
    }

    /** 设置, opened from the 我的 tab's gear. */
    static Activity set(String name, String password) throws Exception {
        return tap(my(name, password), R.id.iv_head_set);
    }

    /** Taps a view and lets the main looper run (ButterKnife's click debounce re-arms through a posted task). */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        AppDriver.idle();
    }

    /** Taps a view of a screen and starts the screen it opened. */
    static Activity tap(Activity from, int id) throws Exception {
        click(from, id);
        return AppDriver.followNext(from);
    }

    /** Lets the main looper's clock run (posted delays). */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts a view tree shows (e.g. a dialog's window). */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The first text view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
