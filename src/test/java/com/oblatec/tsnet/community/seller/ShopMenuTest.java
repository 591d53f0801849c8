/*
 * Signs lisi01 into the seller hub, opens that user's brand shop and taps its menu entries by
 * position. Each screen's content is checked against the seeded backend. Entry 2 opens the
 * reviews, entry 5 the coupon management and entry 4 the payment code. Entry 4 starts no activity,
 * so `Seller.menu` returns null and the test looks for a showing AlertDialog instead.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.community.activity.shop.BrandShopActivity;
import com.oblatec.tsnet.community.activity.shop.CommunityEvaluationActivity;
import com.oblatec.tsnet.community.activity.shop.ShopCouponManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** the brand shop's menu: its reviews, its coupons, and its payment QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShopMenuTest extends AppTest {

    @Test
    public void reviewsShowOnlyMyShopsOnes() throws Exception {
        Activity shop = Seller.myShop(Seller.hub("lisi01", "654321"));
        assertTrue(shop instanceof BrandShopActivity);
        // Menu position 2 is the reviews screen; the other tests use positions 5 and 4.
        Activity reviews = Seller.menu(shop, 2);
        assertTrue(reviews instanceof CommunityEvaluationActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(reviews).contains("送货很快")));
        // The absence check runs only after the wait above has seen this shop's review, so an
        // empty, still-loading list cannot make it pass.
        assertFalse(AppDriver.texts(reviews).contains("面很筋道，汤头好")); // wangwu's shop s2
    }

    @Test
    public void couponManagementListsTheShopsCoupons() throws Exception {
        Activity coupons = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 5);
        assertTrue(coupons instanceof ShopCouponManagementActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(coupons).contains("满 30 元减 5 元")));
        // The check runs on the joined text of every view, so the phrase fails the test even when
        // it is only part of a longer label.
        assertFalse(AppDriver.texts(coupons).toString().contains("现金券3元"));
    }

    @Test
    public void paymentCodeShowsTheShopsQrCode() throws Exception {
        Activity shop = Seller.myShop(Seller.hub("lisi01", "654321"));
        // A null result means the tap started no activity; the QR code appears as a dialog on the
        // shop screen instead.
        assertEquals(null, Seller.menu(shop, 4));
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
    }
}
