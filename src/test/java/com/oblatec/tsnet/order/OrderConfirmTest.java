/*
 * Drives the order confirmation screen the cart's checkout opens and checks each outcome against
 * the backend store, not only the screen. Every test first puts a row in the backend cart, then
 * logs in and checks out from the cart tab through OrderSteps. Only after that does it act on the
 * confirmation screen: submitting, paying with fudou behind the payment-password popup, or
 * choosing another address. The backend's orders, cart, stock and wallet are then read to check
 * what the submit wrote. The popup and enterPassword helpers always act on the latest popup
 * window, so they only work while the password popup is the one last shown.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.order.OrderStatusActivity;
import com.oblatec.tsnet.activity.user.SelectedAddressActivity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** confirming the cart's order (address, price, submit), paying it with fudou behind the payment password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OrderConfirmTest extends AppTest {

    /**
     * Keeps only u1's orders that carry a products array, so the count before and after a submit
     * differs by exactly the order that submit created.
     */
    private List<JsonObject> orders(String userId) {
        return server.store.where("orders", o -> userId.equals(o.get("userId").getAsString()) && o.has("products"));
    }

    @Test
    public void submitMakesAnUnpaidOrderAndOpensTheToPayList() throws Exception {
        // Two pieces at ￥39.90 plus ￥5.00 freight make the ￥84.8 total awaited below: 2 × 39.90 +
        // 5.00 = 84.80.
        OrderSteps.inCart(server, "u1", "p6", "pr7", 2);
        Activity confirm = OrderSteps.checkout((MainActivity) AppDriver.openApp("zhangsan", "123456"), "不锈钢保温杯");
        assertTrue(OrderSteps.showing(confirm, "张三"));
        assertTrue(OrderSteps.showing(confirm, "文三路100号"));
        assertTrue(AppDriver.waitFor(() -> "￥84.8".equals(AppDriver.text(confirm, R.id.tv_order_confirm_totalpay))));

        int before = orders("u1").size();
        AppDriver.click(confirm, R.id.tv_order_confirm_submit);
        // The next started activity is the order list, and it only exists after the backend
        // answered the submit.
        Activity list = AppDriver.next(confirm); // opened once the backend answered
        assertTrue(list instanceof OrderStatusActivity);
        assertEquals(before + 1, orders("u1").size());
        // The index `before` picks the new order, which assumes the store lists orders in
        // insertion order.
        JsonObject order = orders("u1").get(before);
        assertEquals("1", order.get("state").getAsString());
        assertEquals("84.80", order.get("totalPrice").getAsString());
        assertEquals("a1", order.get("addressId").getAsString());
        // A successful submit empties the cart.
        assertTrue(server.store.table("cart").size() == 0);
        // Stock of p6 drops by the two pieces ordered, from 200 to 198.
        assertEquals("198", OrderSteps.storeCount(server, "p6"));
        OrderSteps.waitShowing(list, "不锈钢保温杯 ×2");
    }

    @Test
    public void fudouPaysTheOrderOnlyWithTheRightPaymentPassword() throws Exception {
        OrderSteps.inCart(server, "u1", "p6", "pr7", 2);
        Activity confirm = OrderSteps.checkout((MainActivity) AppDriver.openApp("zhangsan", "123456"), "不锈钢保温杯");
        assertTrue(AppDriver.waitFor(() -> "￥84.8".equals(AppDriver.text(confirm, R.id.tv_order_confirm_totalpay))));
        // The fudou switch is a CheckBox; checking it is what brings up the payment-password
        // popup.
        CheckBox useFudou = (CheckBox) confirm.findViewById(R.id.tv_order_confirm_btn);

        useFudou.setChecked(true);
        assertTrue(AppDriver.waitFor(() -> popup() != null && popup().isShowing()));
        enterPassword("654321");
        assertTrue(AppDriver.waitFor(() -> "支付密码错误！".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong password unchecks the switch again, so no fudou can be used without the right
        // password.
        assertFalse(useFudou.isChecked());

        useFudou.setChecked(true);
        assertTrue(AppDriver.waitFor(() -> popup() != null && popup().isShowing()));
        enterPassword("123456");
        // The available balance only shows once the right password was accepted.
        assertTrue(AppDriver.waitFor(() -> OrderSteps.showing(confirm, "可用福豆数：500.00")));
        ((TextView) confirm.findViewById(R.id.tv_order_confirm_edtx)).setText("84.8");
        // Spending 84.8 fudou on an ￥84.8 order leaves ￥0 to pay: 84.8 − 84.8 = 0.
        assertEquals("￥0", ((TextView) confirm.findViewById(R.id.tv_order_confirm_totalpay)).getText().toString());
        int before = orders("u1").size();
        AppDriver.click(confirm, R.id.tv_order_confirm_submit);

        assertTrue(AppDriver.next(confirm) instanceof OrderStatusActivity); // opened once the backend answered
        assertEquals(before + 1, orders("u1").size());
        // Paid in full with fudou, the order is stored with state "2" instead of the "1" an unpaid
        // submit gets.
        assertEquals("2", orders("u1").get(before).get("state").getAsString());
        // The wallet is debited by the order total: 500.00 − 84.80 = 415.20.
        assertEquals("415.20", server.store.wallet("u1").get("fudou").getAsString());
    }

    @Test
    public void theAddressChosenForTheOrderIsShownAndUsed() throws Exception {
        JsonObject office = new JsonObject();
        // A second, non-default address for u1, so the default one is still what the screen shows
        // first.
        for (String[] kv : new String[][]{{"userId", "u1"}, {"addressee", "张三公司"}, {"phone", "13800000009"}, {"province", "浙江省"},
                {"city", "杭州市上城区"}, {"addDetail", "解放路1号"}, {"countyCode", "330102"}, {"isDefault", "N"}}) {
            office.addProperty(kv[0], kv[1]);
        }
        // The last assertion reads addId back from office, so the insert is expected to write the
        // new key into this object.
        server.store.insert("addresses", "addId", office);
        OrderSteps.inCart(server, "u1", "p6", "pr7", 2);
        Activity confirm = OrderSteps.checkout((MainActivity) AppDriver.openApp("zhangsan", "123456"), "不锈钢保温杯");
        assertTrue(OrderSteps.showing(confirm, "文三路100号"));

        // The request is peeked, not consumed, so the same intent can be handed back with the
        // chooser's result later.
        AppDriver.click(confirm, R.id.srl_supplier_valpaper_positive);
        Intent request = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        Activity choose = AppDriver.followNext(confirm);
        assertTrue(choose instanceof SelectedAddressActivity);
        ListView list = (ListView) choose.findViewById(R.id.lv_address);
        // Two rows: the default address and the office inserted above.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // The order of the two rows is not assumed; the row is picked by its address detail.
        int row = "解放路1号".equals(((UserAddress) list.getAdapter().getItem(0)).getAddDetail()) ? 0 : 1;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(choose.isFinishing());
        assertEquals(10, shadowOf(choose).getResultCode());
        // Robolectric does not deliver activity results by itself, so the chooser's result code 10
        // and intent are passed to the confirmation by hand.
        shadowOf(confirm).receiveResult(request, 10, shadowOf(choose).getResultIntent());
        assertEquals("解放路1号", AppDriver.text(confirm, R.id.tv_order_confirm_location));
        assertEquals("张三公司", AppDriver.text(confirm, R.id.tv_order_confirm_name));

        int before = orders("u1").size();
        assertTrue(AppDriver.waitFor(() -> "￥84.8".equals(AppDriver.text(confirm, R.id.tv_order_confirm_totalpay))));
        AppDriver.click(confirm, R.id.tv_order_confirm_submit);
        assertTrue(AppDriver.next(confirm) instanceof OrderStatusActivity); // opened once the backend answered
        assertEquals(before + 1, orders("u1").size());
        // The submitted order uses the chosen address, not the default one.
        assertEquals(office.get("addId").getAsString(), orders("u1").get(before).get("addressId").getAsString());
    }

    @Test
    public void withoutAnAddressNothingIsOrdered() throws Exception {
        // The u3 user is logged in as wangwu, which has no address.
        OrderSteps.inCart(server, "u3", "p1", "pr1", 1);
        Activity confirm = OrderSteps.checkout((MainActivity) AppDriver.openApp("wangwu", "111111"), "纯棉短袖T恤");
        // Submitting without an address only toasts: no order is written and the cart row stays.
        AppDriver.click(confirm, R.id.tv_order_confirm_submit);
        assertEquals("对不起，您还没有收货地址！请添加地址", ShadowToast.getTextOfLatestToast());
        assertTrue(orders("u3").isEmpty());
        assertEquals(1, server.store.table("cart").size());
    }

    /**
     * Re-read on every call, so after the switch is checked again it returns the newly shown
     * popup.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Types into the popup's password field, then clicks its confirm button; a popup must be
     * showing.
     */
    private static void enterPassword(String password) {
        ((TextView) popup().getContentView().findViewById(R.id.pay_int_edtx)).setText(password);
        popup().getContentView().findViewById(R.id.pay_yes_bt).performClick();
    }
}
