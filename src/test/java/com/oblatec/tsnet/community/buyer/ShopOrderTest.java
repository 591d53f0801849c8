/*
 * Takes a logged-in buyer through a shop's cart, order submission and fudou payment, checking the
 * server's store at each stage. The first add tap only runs the phone check. Two more taps give a
 * cart below the shop's minimum, so checkout is refused; eight more reach it and open the submit
 * page. Submitting writes the order and opens the pay page. A wrong password leaves the order and
 * wallet untouched, and the right one pays 25 元.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.order.GoodSubmitOrderActivity;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.community.activity.shop.HomeShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** a shop's goods into the shop cart, the order submitted, and paid with fudou. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest extends AppTest {

    @Before
    public void locate() {
        Community.locateInShanghai();
    }

    @Test
    public void cartOrderAndFudouPayment() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity shop = Community.shop(Community.open(), "李四便利店");
        assertTrue(shop instanceof HomeShopActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(shop).contains("李四便利店")));

        RecyclerView goods = (RecyclerView) shop.findViewById(R.id.home_shop_good_right_rv);
        assertTrue(AppDriver.rows(goods, 2));
        // Each tap on this first row adds 2 元: two taps give the 4 元 below and ten give ￥20.0.
        View water = goods.getChildAt(0);
        water.findViewById(R.id.home_shop_good_right_add_iv).performClick(); // the first tap checks the buyer's phone
        Object goodsTab = AppDriver.field(shop, "goodFragment");
        // The first tap put nothing in the cart, so the test waits on the fragment's private flag
        // before tapping again.
        assertTrue(AppDriver.waitFor(() -> (Boolean) AppDriver.field(goodsTab, "virtualAuthed")));
        water.findViewById(R.id.home_shop_good_right_add_iv).performClick();
        water.findViewById(R.id.home_shop_good_right_add_iv).performClick();
        // Runs queued UI work so the cart total is current before checkout reads it.
        AppDriver.idle();
        shop.findViewById(R.id.home_shop_good_go_to_account_tv).performClick(); // 4 元 is below the shop's 20 元 minimum
        assertEquals("商品未满起送价", ShadowToast.getTextOfLatestToast());
        // With the minimum unmet, no submit page is started.
        assertNull(shadowOf(shop).getNextStartedActivity());
        // Eight more taps make ten items: 10 × 2 元 = 20 元, exactly the minimum.
        for (int i = 0; i < 8; i++) {
            water.findViewById(R.id.home_shop_good_right_add_iv).performClick();
        }
        AppDriver.idle();
        assertTrue(AppDriver.texts(shop).contains("￥20.0"));
        shop.findViewById(R.id.home_shop_good_go_to_account_tv).performClick();
        Activity submit = AppDriver.followNext(shop);
        assertTrue(submit instanceof GoodSubmitOrderActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(submit).contains("张三")));
        submit.findViewById(R.id.submit_order_tv).performClick();
        assertTrue(AppDriver.waitFor(() -> server.store.where("cOrders", o -> "u1".equals(o.get("createUserId").getAsString())).size() == 6));
        // compareTo on strings is lexicographic, so this relies on the new order's code sorting
        // after SQ20261205001 and being the first such row.
        List<JsonObject> mine = server.store.where("cOrders", o -> o.get("orderCode").getAsString().compareTo("SQ20261205001") > 0);
        Activity pay = AppDriver.next(submit); // started once the app has read the answer
        assertTrue(pay instanceof ComPayWayActivity);

        JsonObject order = mine.get(0);
        // 1001 is the status before payment; it must become 1002 once paid.
        assertEquals("1001", order.get("orderStatus").getAsString());
        assertEquals(10, order.getAsJsonArray("productList").get(0).getAsJsonObject().get("buynum").getAsInt());
        assertEquals(20.0, order.get("goodsPrice").getAsDouble(), 0.001);
        assertEquals("1001", order.get("deliveryType").getAsString()); // 配送 checked: the shop delivers, 5 元 below its 30 元 free-delivery line
        // The total due is 20 + 5 = 25 元, matching the drop from 500.00 to 475.00 fudou checked at
        // the end.
        assertEquals(5.0, order.get("transportPrice").getAsDouble(), 0.001);

        // Chooses fudou as the payment method before any confirm.
        pay.findViewById(R.id.rl_fu_dou).performClick();
        AppDriver.idle();
        payWithPassword(pay, "111111"); // wrong payment password: nothing is paid
        assertTrue(Orders.answered());
        assertEquals("1001", order.get("orderStatus").getAsString());
        assertEquals("500.00", server.store.wallet("u1").get("fudou").getAsString());

        payWithPassword(pay, "123456");
        // A successful payment is signalled by the pay page finishing.
        assertTrue(AppDriver.waitFor(pay::isFinishing));
        assertEquals("1002", order.get("orderStatus").getAsString());
        assertEquals("475.00", server.store.wallet("u1").get("fudou").getAsString());
    }

    /**
     * Opens the password popup through the confirm button, types the password and presses yes,
     * then idles so the server's answer is handled before the caller asserts. The popup is read
     * from the pay page's private passwordPopup field, so renaming that field breaks this helper.
     */
    private static void payWithPassword(Activity pay, String password) {
        pay.findViewById(R.id.tv_pay_confirm).performClick();
        PopupWindow popup = (PopupWindow) AppDriver.field(pay, "passwordPopup");
        ((EditText) popup.getContentView().findViewById(R.id.pay_int_edtx)).setText(password);
        popup.getContentView().findViewById(R.id.pay_yes_bt).performClick();
        AppDriver.idle();
    }
}
