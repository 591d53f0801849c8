/*
 * Opens wangwu's information shop through Releases.infoShop and checks that its menu entries 0, 1,
 * 2 and 5 lead to the releases, orders, evaluations and coupon screens. Grid entry 4 shows the
 * payment code as an AlertDialog while store s3 is certified. After the test sets s3's status to
 * 1001 in the store, the same entry gives a toast instead and no dialog is showing.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.GridView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.shop.CommunityEvaluationActivity;
import com.oblatec.tsnet.community.activity.shop.InformationShopAcyivity;
import com.oblatec.tsnet.community.activity.shop.ShopCouponManagementActivity;
import com.oblatec.tsnet.community.activity.xubin.ComMyOrderManageActivity;
import com.oblatec.tsnet.community.fragment.goodsmanagement.information.MyReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** the information shop's own menu (店铺管理 → 进入店铺 of an information shop) and its payment QR code. */
@RunWith(RobolectricTestRunner.class)
public class InformationShopTest extends AppTest {

    @Test
    public void menuOpensTheShopsScreensAndItsPaymentCode() throws Exception {
        Activity shop = Releases.infoShop();
        assertTrue(shop instanceof InformationShopAcyivity);
        // The shop screen shows its owner's name, which confirms that wangwu's shop was opened.
        assertEquals("王五", AppDriver.text(shop, R.id.information_shop_name));
        assertTrue(Seller.menu(shop, 0) instanceof MyReleaseActivity);
        assertTrue(Seller.menu(shop, 1) instanceof ComMyOrderManageActivity);
        assertTrue(Seller.menu(shop, 2) instanceof CommunityEvaluationActivity);
        assertTrue(Seller.menu(shop, 5) instanceof ShopCouponManagementActivity);

        GridView grid = (GridView) shop.findViewById(R.id.information_shop_grid);
        Releases.pick(grid, 4); // 付款码: the code buyers scan to pay this shop
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // Dismissing here gives the final check its meaning: had the second pick opened a new
        // dialog, the latest one would be showing.
        ShadowDialog.getLatestDialog().dismiss();

        // The status is changed in the store between the two picks, so the second pick's request
        // already sees the shop as uncertified.
        server.store.find("cStores", "storeId", "s3").addProperty("status", "1001"); // its certification withdrawn: no code
        Releases.pick(grid, 4);
        assertTrue(AppDriver.waitFor(() -> "店铺尚未通过审核".equals(AppDriver.toast())));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
