/*
 * Covers the community section's main activity, with the device placed in Shanghai before each
 * test. The home tab loads a web page whose URL carries that location, and the near tab fills a
 * RecyclerView from the backend. While no one is logged in, the orders, my and release tabs start
 * the login screen instead. One test rebuilds the activity under an ActivityController so it can
 * pause and resume it, as on a return from the login screen. The last test logs in, reopens the
 * section and follows the back key out to the mall.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.community.CommunityMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** entering the community from the mall, its home and near tabs, the login gate, going back. */
@RunWith(RobolectricTestRunner.class)
public class CommunityEntryTest extends AppTest {

    /**
     * Runs before each test, so every test opens the section from the same location.
     */
    @Before
    public void setUp() throws Exception {
        Community.locateInShanghai();
    }

    @Test
    public void homePageIsLoadedForThePlaceAndNearTabListsNearbyGoods() throws Exception {
        CommunityMainActivity community = Community.open();
        assertFalse(community.isFinishing());
        WebView home = (WebView) community.findViewById(R.id.community_homepage_webview);
        // The page is loaded after the activity starts, so the test polls the shadow for the last
        // loaded URL.
        assertTrue(AppDriver.waitFor(() -> shadowOf(home).getLastLoadedUrl() != null));
        String url = shadowOf(home).getLastLoadedUrl();
        // The URL must carry the community home path, the latitude and the city name; the URL
        // itself is the failure message.
        assertTrue(url, url.contains("/tscommunity/store/goCommunityHome.htm") && url.contains("31.2304") && url.contains("上海市"));

        AppDriver.click(community, R.id.tv_communtiy_near);
        RecyclerView near = (RecyclerView) community.findViewById(R.id.fragment_commuity_near_recyclerview);
        assertTrue(AppDriver.rows(near, 1));
        // the nearby farm-market goods, with their distance from the device computed by the backend
        assertTrue(AppDriver.texts(community).contains("自家种青菜"));
        assertTrue(AppDriver.texts(community).contains("510.00"));
        assertFalse(AppDriver.texts(community).contains("散养土鸡蛋")); // not on sale
    }

    @Test
    public void backingOutOfTheLoginShowsTheHomeTabAgain() throws Exception {
        // Builds a second instance from the opened activity's intent, so the test drives its
        // lifecycle; setup takes it up to resumed.
        ActivityController<CommunityMainActivity> community = Robolectric.buildActivity(CommunityMainActivity.class, Community.open().getIntent()).setup();
        AppDriver.click(community.get(), R.id.tv_communtiy_order);
        // While logged out, the orders tab starts UserLoginActivity instead of showing its own
        // content.
        assertTrue(shadowOf(community.get()).getNextStartedActivity().getComponent().getClassName().equals(UserLoginActivity.class.getName()));
        community.pause().resume(); // back from the login screen without logging in
        AppDriver.idle();
        // Resuming without a login must not start another activity.
        assertNull(shadowOf(community.get()).getNextStartedActivity());
        assertTrue(community.get().getSupportFragmentManager().findFragmentByTag("homeFragment").isVisible());
    }

    @Test
    public void ordersAndMyTabsAskForLoginAndBackReturnsToTheMall() throws Exception {
        CommunityMainActivity community = Community.open();
        // Each tab is tapped on the same activity, and every tap must lead to the login screen.
        for (int tab : new int[]{R.id.tv_communtiy_order, R.id.tv_communtiy_my, R.id.tv_communtiy_release}) {
            Activity next = AppDriver.tap(community, tab);
            assertTrue(next instanceof UserLoginActivity);
        }

        assertTrue(AppDriver.login("zhangsan", "123456"));
        // Reopened after logging in, so the activity picks up the logged-in user when it starts.
        community = Community.open();
        AppDriver.click(community, R.id.tv_communtiy_my);
        // A final copy for the lambda below, since community is reassigned above.
        CommunityMainActivity logged = community;
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(logged).contains("500.00"))); // fudou balance
        assertTrue(AppDriver.texts(community).contains("zhangsan"));

        // the first back only hides the soft keyboard, the next one leaves for the mall
        community.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        community.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(community.isFinishing());
        assertTrue(AppDriver.followNext(community) instanceof MainActivity);
    }
}
