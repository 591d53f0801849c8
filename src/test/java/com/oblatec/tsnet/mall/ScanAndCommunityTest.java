/*
 * Drives the home page's scan, message and community entries and checks where each one leads.
 * scan() starts the capture screen, passes it the code through the tsnet.scan system property,
 * builds that screen and feeds its result back to the main activity, so each test chooses the
 * scanned text. tearDown clears the property after each test so that a code never reaches the next
 * one. The community tests check login prompts on member tabs, the two-press back that returns to
 * a new main screen, and that each tab shows only its own fragment.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.fragment.CommunityMyFragment;
import com.oblatec.tsnet.community.fragment.CommunityOrderFragment;
import com.oblatec.tsnet.community.fragment.NearFragment;
import com.oblatec.tsnet.community.fragment.ReleaseFragment;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** from the home page, enter the community and come back; scan a product's or the PC site's code; read messages. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndCommunityTest extends AppTest {

    @After
    public void tearDown() {
        System.clearProperty("tsnet.scan");
    }

    /** The home page's scan button, the camera reading `code`, and its answer handed back to the home page. */
    private static void scan(Activity main, String code) throws Exception {
        MallSteps.home(main, "scancode");
        // The scan button must start CaptureActivity for a result; that same intent is used both
        // to build the capture screen and to route its result back to main.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The property is set before the capture activity is built, so the code is already there
        // when the screen sets up.
        System.setProperty("tsnet.scan", code);
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
        // receiveResult hands main the capture screen's result code and intent as a finished
        // activity would, and idle lets the work this posts run before the checks.
        shadowOf(main).receiveResult(camera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppDriver.idle();
    }

    @Test
    public void scanningAProductCodeOpensItsPage() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // A product query URL with seq=p2 opens the details of p2.
        scan(main, "http://m.shop.example/product/queryGoodsInfo.htm?type=1&seq=p2");
        Activity product = AppDriver.followNext(main);
        assertTrue(product instanceof ProductdetailsWebView);
        assertTrue(AppDriver.page(AppDriver.webView(product)).contains("休闲牛仔裤"));
    }

    @Test
    public void scanningASiteCodeWithoutAPageOrProductOpensNothing() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // None of these three codes opens a page: a bare host, a site page with no login key, and
        // a product URL with an empty seq. The toast checked is the one left after the third.
        scan(main, "http://m.shop.example");
        scan(main, "http://www.shop.example/view/jsp/homepage/homebrand.jsp"); // a site page, no PC login key
        scan(main, "http://m.shop.example/product/queryGoodsInfo.htm?type=1&seq=");
        assertEquals("对不起该商品不存在", AppDriver.toast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a phone: no app opens plain text
        // With checkActivities on, a code that is not a URL cannot be opened by any activity, so
        // the app shows the scan-failed toast.
        scan(main, "WIFI:S:home;T:WPA;P:12345678;;");
        assertEquals("扫描失败！", AppDriver.toast());
        String camera = CaptureActivity.class.getName();
        assertEquals(camera, shadowOf(main).getNextStartedActivity().getComponent().getClassName()); // nothing after it
    }

    @Test
    public void scanningThePcSitesCodeLogsItInOnlyForAUser() throws Exception {
        // This PC login code carries its key in the key parameter, and the app records a session
        // for it only when a user is logged in.
        String code = "http://www.shop.example/view/login.htm?key=TSW_MOBILE7f3a";
        scan(AppDriver.openApp(null, null), code);
        assertEquals("请先登录！", AppDriver.toast());
        scan(AppDriver.openApp("zhangsan", "123456"), code);
        assertTrue(AppDriver.waitFor(() -> "验证登录成功！".equals(AppDriver.toast())));
        // Exactly one pcSessions row must tie that key to u1.
        assertEquals(1, server.store.where("pcSessions", s -> "TSW_MOBILE7f3a".equals(s.get("key").getAsString())
                && "u1".equals(s.get("userId").getAsString())).size());
    }

    @Test
    public void messagesNeedLoginAndAreMarkedReadOnceShown() throws Exception {
        Activity guest = AppDriver.openApp(null, null);
        // The message entry sends a guest to login instead of opening the list.
        MallSteps.home(guest, "message");
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        Activity main = AppDriver.openApp("zhangsan", "123456");
        MallSteps.home(main, "message");
        Activity messages = AppDriver.followNext(main);
        assertTrue(messages instanceof NotificationMessageActivity);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(messages).contains("收到红包")));
        // Showing the list marks m1 as read in the store through a separate request, so READSTATE
        // is awaited on its own.
        assertTrue(AppDriver.waitFor(() -> server.store.find("messages", "ID", "m1").get("READSTATE").getAsInt() == 1));
    }

    @Test
    public void communityAsksForLoginOnMemberTabsAndBackReturnsToTheMall() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        Activity community = AppDriver.openCommunity(main);
        assertTrue(community instanceof CommunityMainActivity);
        // Release, order and my each send a guest to login; the near tab is left out because it is
        // not checked here.
        for (int tab : new int[]{R.id.tv_communtiy_release, R.id.tv_communtiy_order, R.id.tv_communtiy_my}) {
            AppDriver.click(community, tab);
            assertEquals(UserLoginActivity.class.getName(), shadowOf(community).getNextStartedActivity().getComponent().getClassName());
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        community.onKeyDown(KeyEvent.KEYCODE_BACK, back); // the first press only hides the keyboard
        assertFalse(community.isFinishing());
        // The second press finishes both the community and main, and the community starts a new
        // MainActivity.
        community.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(community.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.followNext(community) instanceof MainActivity);
    }

    @Test
    public void aUserSwitchesBetweenTheCommunityTabs() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        CommunityMainActivity community = (CommunityMainActivity) AppDriver.openCommunity(main);
        // shown and tabs are parallel arrays: clicking tabs[i] must start no activity and leave
        // exactly shown[i] visible.
        Class<?>[] shown = {ReleaseFragment.class, CommunityOrderFragment.class, CommunityMyFragment.class, NearFragment.class};
        int[] tabs = {R.id.tv_communtiy_release, R.id.tv_communtiy_order, R.id.tv_communtiy_my, R.id.tv_communtiy_near};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.click(community, tabs[i]);
            assertNull(shadowOf(community).getNextStartedActivity());
            java.util.List<Class<?>> visible = new java.util.ArrayList<>();
            // Entries in the fragment list can be null, so they are skipped before visibility is
            // checked.
            for (android.support.v4.app.Fragment f : community.getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible()) {
                    visible.add(f.getClass());
                }
            }
            assertEquals(java.util.Collections.singletonList(shown[i]), visible); // the tab's page, and only it
        }
    }
}
