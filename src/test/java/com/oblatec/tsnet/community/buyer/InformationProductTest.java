/*
 * Tests the detail and order confirmation screens of one nearby farm product, which greens reaches
 * from the community's near tab, logging in first when a name is given. buy opens the count popup
 * kept in the activity's buyPopup field, taps plus the given number of times and then buy,
 * returning the confirmation activity. The tests first change the backend store, such as the
 * product's stock or price or a coupon and its holding, then open the screens. They then check the
 * texts and toasts shown and the rows written to cFavorites, cOrders and cGoods.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.goods.InformationProductdetailsActivity;
import com.oblatec.tsnet.community.activity.order.InformationConfirmOrderActivity;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** an information product from the near tab, favourited and unfavourited; bought through its order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class InformationProductTest extends AppTest {

    /**
     * The location places the device near the product's store, so the near tab lists it.
     */
    @Before
    public void setUp() throws Exception {
        Community.locateInShanghai();
    }

    @Test
    public void favouriteAndUnfavouriteAfterLogin() throws Exception {
        // A null name skips the login, so these taps are made as a guest.
        Activity guest = greens(null, null);
        AppDriver.click(guest, R.id.information_productdetails_favorites_btn);
        // Without a login the tap is refused on the device, so the toast is there at once.
        assertEquals("您还未登录！", AppDriver.toast());

        Activity product = greens("zhangsan", "123456");
        assertEquals("未收藏", AppDriver.text(product, R.id.information_productdetails_favorites_btn));
        AppDriver.click(product, R.id.information_productdetails_favorites_btn);
        // The button text flips only after the backend answers, so the test polls for it before
        // reading the toast.
        assertTrue(AppDriver.waitFor(() -> "已收藏".equals(AppDriver.text(product, R.id.information_productdetails_favorites_btn))));
        assertEquals("商品收藏成功！", AppDriver.toast());
        // One row means the favourite was stored once for this user and product.
        assertEquals(1, favourites().size());

        AppDriver.click(product, R.id.information_productdetails_favorites_btn);
        assertTrue(AppDriver.waitFor(() -> "未收藏".equals(AppDriver.text(product, R.id.information_productdetails_favorites_btn))));
        assertEquals("商品已取消收藏！", AppDriver.toast());
        assertEquals(0, favourites().size());
    }

    @Test
    public void buyConfirmsTheOrderWithTheDefaultAddress() throws Exception {
        // Stock is set to 2 so the popup's third plus tap exceeds it; store fields are kept as
        // strings.
        server.store.find("cGoods", "id", "g6").addProperty("storeCount", "2");
        // The count starts at 1, so one plus tap asks for 2.
        Activity noAddress = buy(greens("wangwu", "111111"), 1); // wangwu has no delivery address
        assertTrue(AppDriver.waitFor(() -> "您还未有地址信息！".equals(AppDriver.toast())));
        AppDriver.click(noAddress, R.id.information_confirmorder_btn);
        assertEquals("请选择送货地址！", AppDriver.toast());
        // With no address, the confirm tap starts no pay screen.
        assertNull(shadowOf(noAddress).getNextStartedActivity());

        // The taps raise the count from 1 to 2 and then try 3, which is refused, so the
        // confirmation shows x2 and a total of 2 × ￥4.00 = ￥8.0.
        Activity confirm = buy(greens("zhangsan", "123456"), 3); // the third tap is above the stock of 2
        assertEquals("库存不足", AppDriver.toast());
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(confirm).contains("张三")));
        assertTrue(AppDriver.texts(confirm).containsAll(java.util.Arrays.asList("自家种青菜", "x2", "￥4.00", "￥8.0", "文三路100号")));
        AppDriver.click(confirm, R.id.information_confirmorder_btn);
        assertTrue(AppDriver.next(confirm) instanceof ComPayWayActivity);
        // The new order is found by its buyer u1 and the product's store s3.
        List<JsonObject> orders = server.store.where("cOrders", o -> "u1".equals(o.get("createUserId").getAsString()) && "s3".equals(o.get("storeId").getAsString()));
        assertEquals(1, orders.size());
        assertEquals(8.0, orders.get(0).get("goodsPrice").getAsDouble(), 0.001);
        assertEquals("1001", orders.get(0).get("orderStatus").getAsString());
        // Placing the order takes the 2 bought off the stock of 2.
        assertEquals("0", server.store.find("cGoods", "id", "g6").get("storeCount").getAsString());
    }

    /** The confirmation's total of a price with cents reads as money: 3 × ￥19.90 is ￥59.7. */
    @Test
    public void confirmationTotalOfAPriceWithCentsIsExact() throws Exception {
        // With two plus taps the count is 3, so the total is 3 × 19.90 = 59.7; the unit price
        // keeps two decimals, but the total is shown without a trailing zero.
        server.store.find("cGoods", "id", "g6").addProperty("buyPrice", "19.90"); // the seller priced the greens at 19.90
        Activity confirm = buy(greens("zhangsan", "123456"), 2);
        assertTrue(AppDriver.texts(confirm).toString(), AppDriver.texts(confirm).containsAll(java.util.Arrays.asList("x3", "￥19.90", "￥59.7")));
    }

    /** A cash coupon with no spending threshold is listed by its value. */
    @Test
    public void aCashCouponWithoutAThresholdShowsItsValue() throws Exception {
        // A copy of a seeded coupon, moved to the product's store s3 and stripped of its threshold
        // field.
        JsonObject coupon = server.store.find("coupons", "cId", "sc3").deepCopy();
        coupon.addProperty("storeId", "s3");
        coupon.remove("cpFullAmount");
        server.store.insert("coupons", "cId", coupon);
        JsonObject held = new JsonObject();
        held.addProperty("userId", "u1");
        // The cId is read back from the copy after the insert, so the held row refers to the id
        // the inserted coupon carries.
        held.addProperty("cId", coupon.get("cId").getAsString());
        held.addProperty("state", "0");
        server.store.insert("userCoupons", "id", held);
        Activity confirm = buy(greens("zhangsan", "123456"), 1);
        AppDriver.click(confirm, R.id.information_confirmorder_coupon2); // 现金券
        // The coupon adapter appears only after the cash-coupon list is opened and is read from
        // the activity's field.
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(confirm, "couponAdapter") != null));
        BaseAdapter coupons = (BaseAdapter) AppDriver.field(confirm, "couponAdapter");
        // Row 0 must show the coupon's value, 3, as its text.
        assertEquals("3", ((TextView) coupons.getView(0, null, null).findViewById(R.id.information_order_coupon_list_item_tx)).getText().toString());
    }

    /** Logs in (unless name is null) and opens 自家种青菜 from the community's near tab. */
    private static Activity greens(String name, String password) throws Exception {
        if (name != null) {
            assertTrue(AppDriver.login(name, password));
        }
        CommunityMainActivity community = Community.open();
        Community.near(community);
        // Opens the near-tab row whose text matches the product name.
        Activity product = Community.open(community, (RecyclerView) community.findViewById(R.id.fragment_commuity_near_recyclerview), "自家种青菜");
        assertTrue(product instanceof InformationProductdetailsActivity);
        // Waits for the description text, which arrives from the backend after the screen opens.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(product).contains("无农药，当天采摘")));
        return product;
    }

    /** 购买 → the count popup: + tapped `more` times, then buy: the order confirmation it opened. */
    private static Activity buy(Activity product, int more) throws Exception {
        AppDriver.click(product, R.id.information_productdetails_buy_btn);
        // The popup exists only after the buy tap and is read from the activity's field.
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(product, "buyPopup") != null));
        View popup = ((PopupWindow) AppDriver.field(product, "buyPopup")).getContentView();
        for (int i = 0; i < more; i++) {
            AppDriver.click(popup.findViewById(R.id.information_buy_dialog_add));
        }
        AppDriver.click(popup.findViewById(R.id.information_buy_dialog_buy));
        // Returns the activity the product screen started once buy is tapped.
        Activity confirm = AppDriver.followNext(product);
        assertTrue(confirm instanceof InformationConfirmOrderActivity);
        return confirm;
    }

    private List<JsonObject> favourites() {
        // A favourite is matched by user u1, product g6 and type 1001 together.
        return server.store.where("cFavorites", f -> "u1".equals(f.get("userId").getAsString()) && "g6".equals(f.get("sfProductId").getAsString())
                && "1001".equals(f.get("sfType").getAsString()));
    }
}
