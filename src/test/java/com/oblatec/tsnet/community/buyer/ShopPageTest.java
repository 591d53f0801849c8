/*
 * Checks two parts of a shop page opened from the community home. The reviews test adds
 * evaluations on the server and reads the list through its adapter with reviews, stopping and
 * restarting the server to make one page load fail. The coupon test checks that a guest is sent to
 * login, and that a claim shows in the list, on the server and on a newly opened shop page.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.community.activity.shop.ShopCouponListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** a shop's reviews, page after page; its coupon list, claimed once logged in. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        Community.locateInShanghai();
    }

    @Test
    public void reviewsTabShowsTheScoreAndLoadsTheNextPageAtTheEnd() throws Exception {
        for (int i = 1; i <= 9; i++) { // ten reviews of the shop in all: more than a page of 8
            JsonObject e = new JsonObject();
            e.addProperty("storeId", "s1");
            e.addProperty("productId", "g2");
            e.addProperty("userId", "u3");
            e.addProperty("content", "第" + i + "次来买");
            e.addProperty("starNum_1", "5");
            // Because i stays a single digit, the padded day gives each review its own time, in
            // the same order as i.
            e.addProperty("insertTime", "2026-12-0" + i + " 10:00:00");
            server.store.insert("cEvaluations", "id", e);
        }
        Activity shop = Community.shop(Community.open(), "李四便利店");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(shop).contains("李四便利店")));
        AppDriver.click(shop, R.id.home_shop_eva_tv);
        ListView list = (ListView) shop.findViewById(R.id.home_shop_eva_lv);
        assertEquals("5", AppDriver.text(shop, R.id.home_shop_eva_score_tv)); // (4 + 9 × 5) / 10 rounded
        assertEquals("第9次来买", reviews(list).get(0)); // newest first
        // So far only the first page of 8 is loaded.
        assertEquals(8, reviews(list).size());

        // scrolled to the end while the network is down, the next page is asked again on the next scroll; it ends there
        int port = Integer.parseInt(server.baseUrl().substring(server.baseUrl().lastIndexOf(':') + 1));
        server.stop();
        AppDriver.scrollToEnd(list);
        // drainRequests lets the failed page request finish before the server is back.
        AppDriver.drainRequests();
        server.start(port);
        assertEquals(8, reviews(list).size());
        AppDriver.scrollToEnd(list);
        // The second scroll asks for the page again and gets the last 2 reviews.
        assertTrue(AppDriver.waitFor(() -> reviews(list).size() == 10));
        // A set as large as the list shows that the retry added no review twice.
        assertEquals(10, new HashSet<>(reviews(list)).size());
        // Last, with newest first, comes the review already in the store.
        assertEquals("送货很快", reviews(list).get(9));
    }

    @Test
    public void couponListNeedsLoginAndAClaimIsKept() throws Exception {
        Activity guest = Community.shop(Community.open(), "李四便利店");
        // The shop page fills in after opening, so the test waits until the coupon button exists
        // and is shown.
        assertTrue(AppDriver.waitFor(() -> guest.findViewById(R.id.coupon_price_btn) != null && guest.findViewById(R.id.coupon_price_btn).isShown()));
        AppDriver.click(guest, R.id.coupon_price_btn);
        assertTrue(AppDriver.followNext(guest) instanceof UserLoginActivity);

        assertTrue(AppDriver.login("wangwu", "111111"));
        Activity shop = Community.shop(Community.open(), "李四便利店");
        assertTrue(AppDriver.waitFor(() -> shop.findViewById(R.id.coupon_price_btn) != null && shop.findViewById(R.id.coupon_price_btn).isShown()));
        AppDriver.click(shop, R.id.coupon_price_btn);
        Activity coupons = AppDriver.followNext(shop);
        assertTrue(coupons instanceof ShopCouponListActivity);
        RecyclerView rows = (RecyclerView) coupons.findViewById(R.id.shop_coupon_list_rv);
        assertTrue(AppDriver.rows(rows, 2)); // the shop's one valid coupon (the other has expired) and the footer
        assertTrue(AppDriver.texts(coupons).contains("· 满30.0元可用"));
        TextView claim = (TextView) rows.getChildAt(0).findViewById(R.id.item_coupon_get_tv);
        assertEquals("领取", claim.getText().toString());
        AppDriver.click(claim);
        assertTrue(AppDriver.waitFor(() -> "领取优惠券成功".equals(AppDriver.toast())));
        // Called again to wait, so the rebound row is read after the claim.
        AppDriver.rows(rows, 2);
        assertEquals("已领取", ((TextView) rows.getChildAt(0).findViewById(R.id.item_coupon_get_tv)).getText().toString());
        assertEquals(1, server.store.where("userCoupons", h -> "u3".equals(h.get("userId").getAsString()) && "sc1".equals(h.get("cId").getAsString())).size());
        assertEquals("97", server.store.find("coupons", "cId", "sc1").get("left").getAsString());
        Activity later = Community.shop(Community.open(), "李四便利店"); // the shop page knows it is claimed
        assertTrue(AppDriver.waitFor(() -> later.findViewById(R.id.coupon_price_btn) != null && "已领取".equals(AppDriver.text(later, R.id.coupon_price_btn))));
        // The coupon is held, so the new shop page's button is disabled.
        assertFalse(later.findViewById(R.id.coupon_price_btn).isEnabled());
    }

    private static List<String> reviews(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Null adapter items are skipped, so only rows that hold a review are read.
            if (item != null) {
                View row = list.getAdapter().getView(i, null, list);
                texts.add(((TextView) row.findViewById(R.id.community_evalution_context)).getText().toString());
            }
        }
        return texts;
    }
}
