package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * QQ, WeChat and Weibo sign-in on the login screen. Refused, the user stays logged out; given a platform user,
 * the app logs in to the backend as the user linked to it (QQ) or as a new user of its name (WeChat).
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginTest extends AppTest {

    /**
     * Clears the platform user a test set, so the next test starts with none; with none set, every
     * platform refuses sign-in, which the first test relies on.
     */
    @After
    public void signOutOfThePlatforms() {
        UMShareAPI.setTestUser(null, null, null, null);
    }

    @Test
    public void refusedThirdPartySignInLeavesTheUserLoggedOut() throws Exception {
        Activity login = loginScreen(AppDriver.openApp(null, null));
        // Counted first: a refused sign-in must not add a row to the backend's users.
        int users = server.store.table("users").size();
        int[] buttons = {R.id.user_login_qq, R.id.user_login_weixin, R.id.user_login_sina};
        int before = ShadowToast.shownToastCount();
        for (int i = 0; i < buttons.length; i++) {
            // Each click adds exactly one toast; after button i (from 0) the count is before + i +
            // 1, so the third button expects before + 3.
            int shown = before + i + 1;
            AppDriver.click(login, buttons[i]);
            assertTrue(AppDriver.waitFor(() -> ShadowToast.shownToastCount() == shown)); // the failure toast
            assertFalse(login.isFinishing());
            // No other screen was started either.
            assertNull(AppDriver.followNext(login));
        }
        assertNull(TSApplication.getUser(RuntimeEnvironment.getApplication(), null));
        assertEquals(users, server.store.table("users").size());
    }

    @Test
    public void qqUserLinkedToAnAccountLogsInAsIt() throws Exception {
        // The backend name 张三 differs from the platform nickname 小张, so the 我的 tab's name shows
        // which account the app logged in as.
        UMShareAPI.setTestUser("QQ0A1B2C3D", "小张", "男", "http://q.qlogo.cn/qqapp/1/QQ0A1B2C3D/100");
        assertEquals("u1", signIn(R.id.user_login_qq, "张三"));
    }

    @Test
    public void newWeChatUserLogsInAsANewUserOfItsName() throws Exception {
        // The app links this WeChat user to no existing account, so the backend makes one named
        // after the nickname and keeps the platform id as wxOpenId.
        UMShareAPI.setTestUser("oWx9f2K7aQ", "微信小王", "1", "http://wx.qlogo.cn/mmopen/oWx9f2K7aQ/0");
        String userId = signIn(R.id.user_login_weixin, "微信小王");
        assertEquals("oWx9f2K7aQ", server.store.find("users", "userId", userId).get("wxOpenId").getAsString());
    }

    private static Activity loginScreen(Activity main) throws Exception {
        Activity login = AppDriver.tap(main, R.id.tv_main_my); // 我的 needs a user
        assertTrue(login instanceof UserLoginActivity);
        return login;
    }

    /** Signs in with a platform's button; checks the backend's token and the 我的 tab's name; the user's id. */
    private String signIn(int button, String name) throws Exception {
        Activity main = AppDriver.openApp(null, null);
        Activity login = loginScreen(main);
        AppDriver.click(login, button);
        assertTrue(AppDriver.waitFor(login::isFinishing));
        User user = TSApplication.getUser(RuntimeEnvironment.getApplication(), null);
        // The token the app kept must belong to this same user on the backend.
        assertEquals(user.getUserId(), server.store.userByToken(user.getToken()).get("userId").getAsString());
        Instrumentation host = InstrumentationRegistry.getInstrumentation(); // the login screen closed: main comes back
        // The 我的 tab's name is read only after main resumes.
        host.callActivityOnPause(main);
        host.callActivityOnResume(main);
        assertEquals(name, AppDriver.text(AppDriver.myTab(main), R.id.tv_my_name));
        return user.getUserId();
    }
}
