/*
 * Logs in, opens settings from the 我的 tab's gear and taps log out. It then checks that the stored
 * user is gone, that settings finishes and that the main screen is started.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.set.MySetActivity;
import com.oblatec.tsnet.base.TSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** settings, opened from the 我的 tab; logging out forgets the user and reopens the mall. */
@RunWith(RobolectricTestRunner.class)
public class MySetTest extends AppTest {

    @Test
    public void logoutForgetsTheUserAndReopensTheMall() throws Exception {
        Activity set = AppDriver.fromMyTab("zhangsan", "123456", R.id.iv_head_set);
        assertTrue(set instanceof MySetActivity);
        assertEquals("设置", AppDriver.text(set, R.id.hp_ly_toptitle));

        AppDriver.click(set, R.id.my_set_ly7);
        // Advances the looper so the logout's delayed steps run before the checks.
        AppDriver.later(1000);
        // getUser now gives null, so no user remains stored.
        assertNull(TSApplication.getUser(RuntimeEnvironment.getApplication(), null));
        assertTrue(set.isFinishing());
        // followNext starts the screen that settings launched as it closed.
        Activity main = AppDriver.followNext(set);
        assertTrue(main instanceof MainActivity);
    }
}
