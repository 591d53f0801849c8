package com.oblatec.tsnet.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;

/** Test helper for areas G/H: reaches a screen of the 我的 tab the way a user does. */
final class Market {

    private Market() {
    }

    /** The seed's "lisi" fails the login screen's own name rule (a letter, then 5-20 more), so u2 logs in as "lisi02". */
    static void nameLisiValidly(BackendServer server) {
        server.store.find("users", "userId", "u2").addProperty("loginName", "lisi02");
    }

    /** Logs in, launches the app, opens the 我的 tab, waits for the profile and taps one of its entries. */
    static Activity fromMyTab(String name, String password, int entry) throws Exception {
        // ButterKnife's @OnClick ignores clicks until a runnable it posts has run; a test that ended before it ran
        // leaves clicks off for the next test in this JVM, so they start on
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(AppDriver.login(name, password));
        Activity main = AppDriver.start(AppDriver.launcherIntent());
        Activity guide = main instanceof GuideActivity ? main : AppDriver.followNext(main);
        if (guide instanceof GuideActivity) { // first run: skip the guide
            guide.findViewById(R.id.sbtn_jump_app).performClick();
            main = AppDriver.followNext(guide);
        }
        main.findViewById(R.id.tv_main_my).performClick();
        Activity home = main;
        assertTrue(AppDriver.waitFor(() -> home.findViewById(R.id.tv_my_name) != null && text(home, R.id.tv_my_name).length() > 0));
        return tap(main, entry);
    }

    /** Taps a view of a screen and starts the screen it opened. */
    static Activity tap(Activity from, int id) throws Exception {
        click(from.findViewById(id));
        return AppDriver.followNext(from);
    }

    /** A user's tap: lets the screen settle first (ButterKnife's @OnClick drops a tap that comes in the same frame). */
    static void click(View view) {
        AppDriver.idle();
        view.performClick();
    }

    /** Lets main-looper time pass (for screens that post their requests with a delay). */
    static void wait(int millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
