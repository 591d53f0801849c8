package com.oblatec.tsnet.assets;

import android.app.Activity;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;
import com.oblatec.tsnet.activity.assets.MyassetsActivity;

import static org.junit.Assert.assertTrue;

/** Test helper for area F: reaches 我的资产 the way a user does (log in, launch, 我的 tab, 我的资产). */
final class Assets {

    private Assets() {
    }

    /** Logs in, launches the app, opens the 我的 tab and taps 我的资产 once the profile has loaded. */
    static MyassetsActivity open(String name, String password) throws Exception {
        assertTrue(AppDriver.login(name, password));
        Activity main = AppDriver.start(AppDriver.launcherIntent());
        Activity guide = main instanceof GuideActivity ? main : AppDriver.followNext(main);
        if (guide instanceof GuideActivity) { // first run: skip the guide
            guide.findViewById(R.id.sbtn_jump_app).performClick();
            main = AppDriver.followNext(guide);
        }
        main.findViewById(R.id.tv_main_my).performClick();
        Activity home = main;
        assertTrue(AppDriver.waitFor(() -> home.findViewById(R.id.tv_my_name) != null
                && ((TextView) home.findViewById(R.id.tv_my_name)).getText().length() > 0));
        home.findViewById(R.id.tv_my_assets).performClick();
        MyassetsActivity assets = (MyassetsActivity) AppDriver.followNext(home);
        TextView fudou = (TextView) assets.findViewById(R.id.my_assets_fudoutx);
        assertTrue(AppDriver.waitFor(() -> fudou.getText().toString().contains(".")));
        return assets;
    }

    /** Taps a view and lets the main looper run (ButterKnife's click listeners ignore a tap until it has). */
    static void click(Activity on, int id) {
        on.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** Taps a view of a screen and starts the screen it opened. */
    static Activity tap(Activity from, int id) throws Exception {
        click(from, id);
        return AppDriver.followNext(from);
    }

    /** Waits until a screen has started another (after a request answered) and starts that one. */
    static Activity next(Activity from) throws Exception {
        assertTrue(AppDriver.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null));
        return AppDriver.followNext(from);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
