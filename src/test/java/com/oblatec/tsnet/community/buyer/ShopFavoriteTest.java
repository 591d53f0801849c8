/*
 * Checks favouriting a shop against the test server's store: as a guest, tapping the shop page's
 * collect button only leads to the login screen and writes no favourite row. After logging in as
 * zhangsan, the same tap shows 已收藏 and stores exactly one favourite for that user and shop.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a shop found through its category is favourited; a guest is sent to log in first. */
@RunWith(RobolectricTestRunner.class)
public class ShopFavoriteTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        Community.locateInShanghai();
    }

    @Test
    public void favouriteAShopAfterLogin() throws Exception {
        Activity guestShop = Community.shop(Community.open(), "李四便利店");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(guestShop).contains("李四便利店")));
        AppDriver.click(guestShop, R.id.home_shop_collect_tv);
        assertTrue(AppDriver.followNext(guestShop) instanceof UserLoginActivity);
        // Matched on the shop id alone, so a favourite of s1 by any user would fail the guest
        // step.
        assertEquals(0, server.store.where("cFavorites", f -> "s1".equals(f.get("sfProductId").getAsString())).size());

        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity shop = Community.shop(Community.open(), "李四便利店");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(shop).contains("李四便利店")));
        AppDriver.click(shop, R.id.home_shop_collect_tv);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(shop).contains("已收藏")));
        // Exactly one row may match after a single tap, and it must carry the logged-in user u1,
        // the shop s1 and type 1002.
        assertEquals(1, server.store.where("cFavorites", f -> "u1".equals(f.get("userId").getAsString())
                && "s1".equals(f.get("sfProductId").getAsString()) && "1002".equals(f.get("sfType").getAsString())).size());
    }
}
