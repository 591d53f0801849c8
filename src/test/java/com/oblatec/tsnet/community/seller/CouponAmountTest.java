/*
 * Drives a seller's cash-coupon settings end to end as lisi01. It goes from the release hub's
 * ShopStart into the shop administration, sets one amount for the whole shop, then reopens the
 * coupon screen to set a per-product amount through the product release screen. Each step is
 * checked both on screen and in the fake server's store (server.store from AppTest). The two
 * coupon visits must run in this order: the second is opened from the same administration activity
 * only after the first one's result was handed back.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.RadioButton;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.activity.shop.ShopAdministrationCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the cash-coupon (现金券) amounts a closed shop's administration sets: for the whole shop, then per product. */
@RunWith(RobolectricTestRunner.class)
public class CouponAmountTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        // The store record is changed in place before any screen opens, so the first request about
        // store s1 already sees the new businessStatus.
        server.store.find("cStores", "storeId", "s1").addProperty("businessStatus", "N"); // closed: ShopStart opens its administration
    }

    @Test
    public void setTheShopsAndAProductsCouponAmount() throws Exception {
        Activity start = Seller.tap(Seller.hub("lisi01", "654321"), R.id.fragment_commuity_release_shopstart);
        GridView categories = (GridView) start.findViewById(R.id.fragment_commuity_release_grid);
        // The grid fills asynchronously, so the test polls until the adapter exists and holds all
        // 8 categories; picking earlier would act on an empty grid.
        assertTrue(AppDriver.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 8));
        Releases.pick(categories, 2); // 便利店
        Activity admin = AppDriver.next(start);
        // The 已设置 label shows that the administration screen has loaded s1's existing coupon
        // record before the coupon screen is opened.
        assertTrue(AppDriver.waitFor(() -> "已设置".equals(AppDriver.text(admin, R.id.shop_administration_coupon_set))));

        Activity coupon = AppDriver.forResult(admin, R.id.shop_administration_coupon);
        assertTrue(coupon instanceof ShopAdministrationCouponActivity);
        // The seeded amount 5 must be shown before it is overwritten, which proves the screen
        // reads the stored record.
        assertTrue(AppDriver.waitFor(() -> "5".equals(AppDriver.text(coupon, R.id.shop_administration_is_shop_price_edtx))));
        assertTrue(((RadioButton) coupon.findViewById(R.id.shop_administration_is_shop2_bt)).isChecked()); // one amount for the whole shop
        // An empty amount is refused: after the click the activity is still open, so nothing was
        // saved.
        AppDriver.type(coupon, R.id.shop_administration_is_shop_price_edtx, "");
        AppDriver.click(coupon, R.id.shop_administration_is_shop_btn);
        assertTrue(!coupon.isFinishing());
        AppDriver.type(coupon, R.id.shop_administration_is_shop_price_edtx, "8");
        AppDriver.click(coupon, R.id.shop_administration_is_shop_btn);
        assertTrue(AppDriver.waitFor(coupon::isFinishing));
        // Only the valid amount finishes the screen, and the shop-wide record ca1 then holds 8.
        assertEquals("8", server.store.find("cCouponAccept", "oID", "ca1").get("amount").getAsString());
        // Hands the coupon screen's result back to admin, which lets admin start the coupon screen
        // again below.
        AppDriver.giveBack(admin, coupon);

        Activity perGoods = AppDriver.forResult(admin, R.id.shop_administration_coupon);
        ((RadioButton) perGoods.findViewById(R.id.shop_administration_is_shop2_bt2)).setChecked(true); // per product
        RecyclerView goods = (RecyclerView) perGoods.findViewById(R.id.shop_administration_is_shop_goods_list);
        assertTrue(AppDriver.rows(goods, 2)); // the shop's goods on sale
        // The row is found by its shown name, and the click goes to the row's layout view, which
        // is what opens the product screen.
        Releases.row(goods, R.id.shop_administration_goods_name, "矿泉水 550ml").findViewById(R.id.shop_administration_goods_ly).performClick();
        Activity product = AppDriver.followNext(perGoods);
        assertTrue(product instanceof ReleaseProductActivity);
        // The product screen shows the name without its space, so "矿泉水 550ml" is expected as
        // "矿泉水550ml".
        assertTrue(AppDriver.waitFor(() -> "矿泉水550ml".equals(AppDriver.text(product, R.id.release_product_goodsname))));
        AppDriver.type(product, R.id.release_product_coupon_price_edtx, "2");
        AppDriver.click(product, R.id.release_product_release);
        // Saving is asynchronous, so the test polls the per-product record ca2 until its amount
        // reads 2.
        assertTrue(AppDriver.waitFor(() -> "2".equals(server.store.find("cCouponAccept", "oID", "ca2").get("amount").getAsString())));
        assertEquals("Y", server.store.find("cCouponAccept", "oID", "ca2").get("status").getAsString());
    }
}
