package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.TSApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** C2–C4: QQ, WeChat and Weibo sign-in on the login screen; the sign-in services refuse, so the user stays logged out. */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginTest extends AppTest {

    private final List<String> logins = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        for (String path : new String[]{"/qq/qqLogin.htm", "/weixin/wxLogin.htm", "/user/login.htm"}) {
            server.route(path, r -> {
                logins.add(r.path);
                return BackendServer.fail("1002", "unexpected");
            });
        }
    }

    @Test
    public void refusedThirdPartySignInLeavesTheUserLoggedOut() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        Activity login = AppDriver.tap(main, R.id.tv_main_my); // 我的 needs a user
        assertTrue(login instanceof UserLoginActivity);
        int[] buttons = {R.id.user_login_qq, R.id.user_login_weixin, R.id.user_login_sina};
        int before = ShadowToast.shownToastCount();
        for (int i = 0; i < buttons.length; i++) {
            int shown = before + i + 1;
            AppDriver.click(login, buttons[i]);
            assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() == shown)); // the failure toast
            assertFalse(login.isFinishing());
            assertNull(AppDriver.followNext(login));
        }
        assertNull(TSApplication.getUser(RuntimeEnvironment.getApplication(), null));
        assertEquals(0, logins.size());
    }
}
