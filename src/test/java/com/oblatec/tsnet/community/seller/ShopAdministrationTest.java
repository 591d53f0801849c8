/*
 * Tests for a closed shop's administration screen. The setUp step marks lisi's shop s1 as closed,
 * so choosing 便利店 in 开店 opens ShopAdministrationActivity instead of the release screen that
 * SellerHubTest gets. One test checks that delivery terms are required, then reopens the shop. The
 * other switches off coupons in a screen opened for a result, comes back to the administration
 * screen and submits it again. Success is judged from the cStores record for s1.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.shop.ShopAdministrationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** choosing the category of a closed shop opens its administration; the seller opens it again. */
@RunWith(RobolectricTestRunner.class)
public class ShopAdministrationTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        // This runs before the login in each test, so the app loads the closed state.
        server.store.find("cStores", "storeId", "s1").addProperty("businessStatus", "N"); // lisi's shop is closed (打烊)
    }

    @Test
    public void reopenAClosedShop() throws Exception {
        Activity start = Seller.tap(Seller.hub("lisi01", "654321"), R.id.fragment_commuity_release_shopstart);
        GridView categories = (GridView) start.findViewById(R.id.fragment_commuity_release_grid);
        assertTrue(AppDriver.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 8));
        categories.performItemClick(null, 2, 2); // 便利店
        assertTrue(AppDriver.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null));
        Activity admin = AppDriver.followNext(start);
        assertTrue(admin instanceof ShopAdministrationActivity);
        // Once the business hours appear, the shop data has arrived and the radio buttons reflect
        // it.
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(admin, R.id.shop_administration_time).contains("08:00 - 22:00")));
        assertTrue(((RadioButton) admin.findViewById(R.id.shop_administration_genderGroup2_bt2)).isChecked()); // shown closed

        TextView fee = (TextView) admin.findViewById(R.id.shop_administration_genderGroup_bt_edtx);
        TextView free = (TextView) admin.findViewById(R.id.shop_administration_genderGroup_bt2_edtx);
        fee.setText("");
        free.setText("");
        // Both delivery fields are empty. The toast is asserted without waiting, which shows that
        // this check runs in the app before any request.
        admin.findViewById(R.id.shop_administration_btn).performClick(); // delivery shop without delivery terms
        assertEquals("请填写店铺配送信息！", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(); // ButterKnife takes clicks again once the looper ran

        fee.setText("6");
        free.setText("40");
        ((RadioButton) admin.findViewById(R.id.shop_administration_genderGroup2_bt)).setChecked(true); // 营业
        admin.findViewById(R.id.shop_administration_btn).performClick();
        assertTrue(AppDriver.waitFor(() -> "Y".equals(server.store.find("cStores", "storeId", "s1").get("businessStatus").getAsString())));
        // The fee and the free-delivery threshold are stored as the strings typed, "6" and "40".
        assertEquals("6", server.store.find("cStores", "storeId", "s1").get("businessGiveCost").getAsString());
        assertEquals("40", server.store.find("cStores", "storeId", "s1").get("businessFullPrice").getAsString());
    }

    /** After choosing 不用现金券, the seller reopens the administration and submits the business settings again. */
    @Test
    public void submitAgainAfterChoosingNoCoupons() throws Exception {
        Activity start = Seller.tap(Seller.hub("lisi01", "654321"), R.id.fragment_commuity_release_shopstart);
        GridView categories = (GridView) start.findViewById(R.id.fragment_commuity_release_grid);
        assertTrue(AppDriver.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 8));
        Releases.pick(categories, 2); // 便利店
        Activity admin = AppDriver.next(start);
        // "已设置" shows that the shop has coupon settings before the change.
        assertTrue(AppDriver.waitFor(() -> "已设置".equals(AppDriver.text(admin, R.id.shop_administration_coupon_set))));
        // The coupon screen is opened for a result, and giveBack hands its result to the
        // administration screen.
        Activity coupon = AppDriver.forResult(admin, R.id.shop_administration_coupon);
        ((RadioButton) coupon.findViewById(R.id.shop_administration_is_shop_bt2)).setChecked(true); // 不用现金券
        AppDriver.click(coupon, R.id.shop_administration_is_shop_btn);
        AppDriver.giveBack(admin, coupon);
        // Choosing 不用现金券 is saved on the server as isuseVoucher N.
        assertTrue(AppDriver.waitFor(() -> "N".equals(server.store.find("cStores", "storeId", "s1").get("isuseVoucher").getAsString())));
        // Going back closes the administration screen, so the same grid on start can be used
        // again.
        AppDriver.click(admin, R.id.tv_titlebar_back_icon);

        // The same cell opens a new administration screen, which loads the settings as they now
        // stand.
        Releases.pick(categories, 2); // the administration again
        Activity again = AppDriver.next(start);
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(again, R.id.shop_administration_time).contains("08:00 - 22:00")));
        AppDriver.click(again, R.id.shop_administration_btn);
        // The wait is not asserted; the success toast below is what the test checks.
        AppDriver.waitFor(again::isFinishing);
        assertEquals("店铺营业信息提交成功！", AppDriver.toast());
    }
}
