/*
 * Drives the real login screen under Robolectric. The login button stays disabled while the name
 * is empty and becomes enabled once text is typed. Tapping it with a name the validator refuses
 * shows an "invalid user name" toast and leaves the screen open.
 */
package com.oblatec.icqcore.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The form rules the login screen rests on: the button waits for input, a bad user name stops before any request. */
@RunWith(RobolectricTestRunner.class)
public class EditTextValidatorTest {

    @Test
    public void loginButtonWaitsForInputAndABadNameIsRefused() {
        // A ButterKnife tap guard left off by an earlier test in the same JVM would swallow the
        // click below.
        AppDriver.enableTaps();
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        TextView name = login.findViewById(R.id.et_login_username);
        assertFalse(login.findViewById(R.id.sbtn_login_tologin).isEnabled());

        // "9abc" is enough to enable the button, but the validator refuses it as a user name.
        name.setText("9abc");
        assertTrue(login.findViewById(R.id.sbtn_login_tologin).isEnabled());
        login.findViewById(R.id.sbtn_login_tologin).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("用户名不合法"));
        // The screen is not finishing, which shows the bad name stopped the login before it could
        // succeed.
        assertFalse(login.isFinishing());
    }
}
