/*
 * Drives the coupon screen of the account stored as u1 against the backend store that AppTest
 * exposes. It counts u1's unused holdings straight from the store, then expects the unused tab's
 * label and list to show that count less one. Clicking the shop coupon cp1 is checked through the
 * intent it starts. The same activity is then switched to the expired tab, and finally the give
 * and publish buttons are tried, which for this account only raise toasts.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.coupon.CouponActivity;
import com.oblatec.tsnet.entity.user.Coupon;
import com.oblatec.tsnet.html.ProductsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** my coupons by tab (unused, expired); an unused shop coupon opens the shop's products; only sellers give or publish coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTest {

    @Test
    public void tabsListMyCouponsAndAShopCouponOpensItsProducts() throws Exception {
        Activity coupons = Assets.coupons("zhangsan", "123456");
        assertTrue(coupons instanceof CouponActivity);
        ListView list = (ListView) coupons.findViewById(R.id.my_coupon_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        // Counts u1's rows in state "0" in the userCoupons table, and both the tab label and the
        // row count are derived from it; for example, three such rows would give the label count 2
        // and two list rows.
        long held = server.store.where("userCoupons", h -> "u1".equals(h.get("userId").getAsString()) && "0".equals(h.get("state").getAsString())).size();
        assertEquals("未使用(" + (held - 1) + ")", AppDriver.text(coupons, R.id.my_cuopon_tx)); // one of them is out of date
        assertEquals(held - 1, list.getAdapter().getCount());
        int shopCoupon = 0;
        // The coupon is found by id rather than by a fixed position because the adapter's order is
        // never asserted; the loop stops only on a match, so cp1 must be among the unused rows.
        while (!"cp1".equals(((Coupon) list.getAdapter().getItem(shopCoupon)).getCId())) {
            shopCoupon++;
        }
        assertTrue(AppDriver.texts(coupons).contains("vip店铺券"));
        assertTrue(AppDriver.texts(coupons).contains("王五旗舰店"));

        // The row is clicked by position with a null view, and Robolectric records the started
        // intent instead of launching it, so getNextStartedActivity reads it back.
        list.performItemClick(null, shopCoupon, 0);
        Intent open = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ProductsWebView.class.getName(), open.getComponent().getClassName());
        // The uid extra names u3, not the viewer u1, so the products page is opened for another
        // user id.
        assertEquals("u3", open.getStringExtra("uid"));
        assertEquals("coupon", open.getStringExtra("type"));

        AppDriver.click(coupons, R.id.my_cuopon_ly3);
        // The wait is needed because the tab switch reloads the list; only the label's count of
        // one is checked.
        assertTrue(AppDriver.waitFor(() -> "已过期(1)".equals(AppDriver.text(coupons, R.id.my_cuopon_tx3))));
        list.performItemClick(null, 0, 0); // expired coupons open nothing
        assertNull(shadowOf(coupons).getNextStartedActivity());

        AppDriver.click(coupons, R.id.my_cuopon_downly2); // zhangsan is neither marketer nor supplier
        assertEquals("您尚未成为集市坊坊主或供应商,无法赠送优惠券！", ShadowToast.getTextOfLatestToast());
        AppDriver.click(coupons, R.id.my_cuopon_downly); // nor has he a shop to publish coupons for
        assertEquals("您尚未成供应商或未拥有社区店铺,无法发布优惠券！", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so this sees only starts made after the
        // earlier read following the shop-coupon click; neither refusal started anything.
        assertNull(shadowOf(coupons).getNextStartedActivity());
    }
}
