/*
 * Opens entries of lisi01's brand shop menu by grid index: 2 for reviews, 5 for coupons, 4 for the
 * payment code. Reviews and coupons are checked by the texts shown, including texts from another
 * shop or coupon that must stay out. The quiet-leave test holds the coupon list answer on a latch
 * until the coupon screen is destroyed, then drains requests so the late answer arrives with no
 * views left. The payment code entry yields no screen from Seller.menu and shows an AlertDialog
 * instead.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.GridView;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.shop.BrandShopActivity;
import com.oblatec.tsnet.community.activity.shop.CommunityEvaluationActivity;
import com.oblatec.tsnet.community.activity.shop.ShopCouponManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/** the brand shop's menu: its reviews, its coupons, and its payment QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShopMenuTest extends AppTest {

    @Test
    public void reviewsShowOnlyMyShopsOnes() throws Exception {
        Activity shop = Seller.myShop(Seller.hub("lisi01", "654321"));
        assertTrue(shop instanceof BrandShopActivity);
        Activity reviews = Seller.menu(shop, 2);
        assertTrue(reviews instanceof CommunityEvaluationActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(reviews).contains("送货很快")));
        assertFalse(AppDriver.texts(reviews).contains("面很筋道，汤头好")); // wangwu's shop s2
    }

    @Test
    public void couponManagementListsTheShopsCoupons() throws Exception {
        Activity coupons = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 5);
        assertTrue(coupons instanceof ShopCouponManagementActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(coupons).contains("满 30 元减 5 元")));
        // The texts are joined into one string, so even a partial occurrence of the other coupon
        // fails the test.
        assertFalse(AppDriver.texts(coupons).toString().contains("现金券3元"));
    }

    /** Leaving coupon management before its lists answer: the answers find no views and are dropped. */
    @Test
    public void leavingBeforeTheCouponsAnswerIsQuiet() throws Exception {
        Activity shop = Seller.myShop(Seller.hub("lisi01", "654321"));
        CountDownLatch answer = new CountDownLatch(1);
        // Every coupon list answer waits on the latch and then returns an empty rows list.
        server.route("/community/coupon/queryCouponList.htm", r -> {
            answer.await();
            return BackendServer.ok(Collections.singletonMap("rows", Collections.emptyList()));
        });
        GridView grid = (GridView) shop.findViewById(R.id.information_shop_grid);
        // Clicks grid item 5 with a real view from the adapter instead of calling Seller.menu, so
        // the started intent can be built into an activity the test controls below.
        grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
        AppDriver.idle();
        ActivityController<ShopCouponManagementActivity> coupons = Robolectric.buildActivity(ShopCouponManagementActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup();
        // Switches to the 已过期 tab while the first answer is still held.
        AppDriver.click(coupons.get(), R.id.coupon_management_type2_tx); // 已过期
        coupons.pause().stop().destroy();
        answer.countDown();
        // Destroy comes before countDown, so the held answers reach a screen that is already gone.
        // The test passes only if nothing throws while they are drained.
        AppDriver.drainRequests();
    }

    @Test
    public void paymentCodeShowsTheShopsQrCode() throws Exception {
        Activity shop = Seller.myShop(Seller.hub("lisi01", "654321"));
        // Seller.menu gives null for entry 4, while the waits below look for a showing
        // AlertDialog.
        assertEquals(null, Seller.menu(shop, 4));
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
    }
}
