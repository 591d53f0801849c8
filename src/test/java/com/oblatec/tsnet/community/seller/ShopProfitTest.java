/*
 * Follows a seller from the shop list to one shop's fudou earnings. wangwu's list holds two shops.
 * Tapping the first opens a popup held in the activity's `sharePopup` field, and each popup choice
 * leads to an earnings screen. One choice shows unsettled earnings, the other settled ones, each
 * with its own total taken from the seeded orders.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.ShopProfitActivity;
import com.oblatec.tsnet.entity.community.StoreManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 店铺列表 → a shop → its fudou earnings. */
@RunWith(RobolectricTestRunner.class)
public class ShopProfitTest extends AppTest {

    @Test
    public void aShopsUnsettledAndSettledEarnings() throws Exception {
        // The hub's shop-price-list entry opens the list of the user's shops.
        Activity shops = Seller.tap(Seller.hub("wangwu", "111111"), R.id.fragment_commuity_release_shoppricelist);
        ListView list = (ListView) shops.findViewById(R.id.my_shop_list_lv);
        // Waits until the adapter holds both of wangwu's shops; item 0 must be 王五小吃.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2)); // s2 王五小吃, s3 王五的店铺
        assertEquals("王五小吃", ((StoreManage) list.getAdapter().getItem(0)).getTitle());

        // The gallery choice leads to the unsettled total 21.00, from order co3.
        Activity unsettled = earnings(shops, list, R.id.tv_gallery); // co3: paid, not yet settled
        assertTrue(unsettled instanceof ShopProfitActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(unsettled).contains("合计：21.00")));

        // The third choice leads to the settled total 18.00, from order co4.
        Activity settled = earnings(shops, list, R.id.tv_trhee); // co4: received and settled
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(settled).contains("合计：18.00")));
    }

    /** Taps the first shop, then a choice of its popup. */
    private static Activity earnings(Activity shops, ListView list, int choice) throws Exception {
        // Row 0 is clicked each time, so both earnings screens belong to the first shop.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        PopupWindow popup = (PopupWindow) AppDriver.field(shops, "sharePopup");
        // Clicking the choice must also close the popup, which the next line asserts.
        popup.getContentView().findViewById(choice).performClick();
        assertFalse(popup.isShowing());
        // Returns the activity that the choice started from the shop list.
        return AppDriver.followNext(shops);
    }
}
