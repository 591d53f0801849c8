package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.fragment.CommunityMyFragment;
import com.oblatec.tsnet.community.fragment.CommunityOrderFragment;
import com.oblatec.tsnet.community.fragment.NearFragment;
import com.oblatec.tsnet.community.fragment.ReleaseFragment;
import com.oblatec.tsnet.fragment.HomepageFragment;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A9–A13, B21: from the home page, enter the community and come back; scan a product's or the PC site's code; read messages. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndCommunityTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("tsnet.scan");
    }

    private static HomepageFragment.HomepageJsBridge home(MainActivity main) {
        WebView web = main.findViewById(R.id.homepage_fragment_webview);
        return MallSteps.bridge(web, "JsToJavaHomepageInterface", HomepageFragment.HomepageJsBridge.class);
    }

    /** The home page's scan button, the camera reading `code`, and its answer handed back to the home page. */
    private static void scan(MainActivity main, String code) {
        home(main).scancode();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        System.setProperty("tsnet.scan", code);
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
        shadowOf(main).receiveResult(camera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppDriver.idle();
    }

    @Test
    public void scanningAProductCodeOpensItsPage() throws Exception {
        MainActivity main = MallSteps.openMall();
        scan(main, "http://m.shop.example/product/queryGoodsInfo.htm?type=1&seq=p2");
        Activity product = AppDriver.followNext(main);
        assertTrue(product instanceof ProductdetailsWebView);
        assertTrue(MallSteps.page(MallSteps.webView(product)).contains("休闲牛仔裤"));
    }

    @Test
    public void scanningThePcSitesCodeLogsItInOnlyForAUser() throws Exception {
        String code = "http://www.shop.example/view/login.htm?key=TSW_MOBILE7f3a";
        scan(MallSteps.openMall(), code);
        assertEquals("请先登录！", MallSteps.toast());
        assertTrue(AppDriver.login("zhangsan", "123456"));
        scan(MallSteps.openMall(), code);
        assertTrue(AppDriver.waitFor(() -> "验证登录成功！".equals(MallSteps.toast())));
        assertEquals(1, server.store.where("pcSessions", s -> "TSW_MOBILE7f3a".equals(s.get("key").getAsString())
                && "u1".equals(s.get("userId").getAsString())).size());
    }

    @Test
    public void messagesNeedLoginAndAreMarkedReadOnceShown() throws Exception {
        MainActivity guest = MallSteps.openMall();
        home(guest).message();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppDriver.login("zhangsan", "123456"));
        MainActivity main = MallSteps.openMall();
        home(main).message();
        Activity messages = AppDriver.followNext(main);
        assertTrue(messages instanceof NotificationMessageActivity);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(messages).contains("收到红包")));
        assertTrue(AppDriver.waitFor(() -> server.store.find("messages", "ID", "m1").get("READSTATE").getAsInt() == 1));
    }

    @Test
    public void communityAsksForLoginOnMemberTabsAndBackReturnsToTheMall() throws Exception {
        MainActivity main = MallSteps.openMall();
        home(main).homepage("");
        Activity community = AppDriver.followNext(main);
        assertTrue(community instanceof CommunityMainActivity);
        for (int tab : new int[]{R.id.tv_communtiy_release, R.id.tv_communtiy_order, R.id.tv_communtiy_my}) {
            community.findViewById(tab).performClick();
            assertEquals(UserLoginActivity.class.getName(), shadowOf(community).getNextStartedActivity().getComponent().getClassName());
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        community.onKeyDown(KeyEvent.KEYCODE_BACK, back); // the first press only hides the keyboard
        assertFalse(community.isFinishing());
        community.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(community.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.followNext(community) instanceof MainActivity);
    }

    @Test
    public void aUserSwitchesBetweenTheCommunityTabs() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        MainActivity main = MallSteps.openMall();
        home(main).homepage("");
        CommunityMainActivity community = (CommunityMainActivity) AppDriver.followNext(main);
        Class<?>[] shown = {ReleaseFragment.class, CommunityOrderFragment.class, CommunityMyFragment.class, NearFragment.class};
        int[] tabs = {R.id.tv_communtiy_release, R.id.tv_communtiy_order, R.id.tv_communtiy_my, R.id.tv_communtiy_near};
        for (int i = 0; i < tabs.length; i++) {
            community.findViewById(tabs[i]).performClick();
            AppDriver.idle();
            assertNull(shadowOf(community).getNextStartedActivity());
            java.util.List<Class<?>> visible = new java.util.ArrayList<>();
            for (android.support.v4.app.Fragment f : community.getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible()) {
                    visible.add(f.getClass());
                }
            }
            assertEquals(java.util.Collections.singletonList(shown[i]), visible); // the tab's page, and only it
        }
    }
}
