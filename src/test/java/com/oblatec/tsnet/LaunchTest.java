/*
 * Drives the app through its launcher intent twice in one test. The first launch must reach the
 * guide, and skipping it must open the main activity, which sets itself as MainActivity.instance.
 * The second launch keeps the state the first one left behind, and it must land on the main
 * activity straight away.
 */
package com.oblatec.tsnet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblatec.tsnet.activity.GuideActivity;
import com.oblatec.tsnet.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the first launch shows the guide, skipping it opens the mall; later launches open the mall directly. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchShowsGuideAndLaterLaunchesOpenTheMall() throws Exception {
        Activity launched = AppDriver.start(AppDriver.launcherIntent());
        // The launcher activity may be the guide itself or may start it, so followNext covers the
        // case where it is one screen further on.
        Activity guide = launched instanceof GuideActivity ? launched : AppDriver.followNext(launched);
        assertTrue(guide instanceof GuideActivity);

        guide.findViewById(R.id.sbtn_jump_app).performClick();
        // Skipping starts the main activity and does not just finish the guide, so the next screen
        // is read from the guide.
        Activity main = AppDriver.followNext(guide);
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
        assertSame(main, MainActivity.instance);

        // Runs in the same test and app state as the first launch, so whatever that launch
        // recorded about the guide having been seen still holds.
        Activity again = AppDriver.start(AppDriver.launcherIntent());
        assertTrue(again instanceof MainActivity);
        assertFalse(again.isFinishing());
    }
}
