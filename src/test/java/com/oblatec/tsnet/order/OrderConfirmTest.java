package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.OrderStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** E5, E7: confirming the cart's order (address, price, submit), paying it with fudou behind the payment password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OrderConfirmTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private List<JsonObject> orders(String userId) {
        return server.store.where("orders", o -> userId.equals(o.get("userId").getAsString()) && o.has("products"));
    }

    @Test
    public void submitMakesAnUnpaidOrderAndOpensTheToPayList() throws Exception {
        OrderSteps.inCart(server, "u1", "p6", "pr7", 2);
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity confirm = OrderSteps.checkout(OrderSteps.openMall());
        assertTrue(OrderSteps.showing(confirm, "张三"));
        assertTrue(OrderSteps.showing(confirm, "文三路100号"));
        assertEquals("￥84.8", ((TextView) confirm.findViewById(R.id.tv_order_confirm_totalpay)).getText().toString());

        int before = orders("u1").size();
        confirm.findViewById(R.id.tv_order_confirm_submit).performClick();
        assertTrue(AppDriver.waitFor(() -> orders("u1").size() == before + 1));
        JsonObject order = orders("u1").get(before);
        assertEquals("1", order.get("state").getAsString());
        assertEquals("84.80", order.get("totalPrice").getAsString());
        assertEquals("a1", order.get("addressId").getAsString());
        assertTrue(server.store.table("cart").size() == 0);
        assertEquals("198", OrderSteps.storeCount(server, "p6"));

        AppDriver.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity list = AppDriver.followNext(confirm);
        assertTrue(list instanceof OrderStatusActivity);
        assertTrue(AppDriver.waitFor(() -> OrderSteps.showing(list, order.get("orderCode").getAsString())
                || OrderSteps.showing(list, "不锈钢保温杯 ×2")));
    }

    @Test
    public void fudouPaysTheOrderOnlyWithTheRightPaymentPassword() throws Exception {
        OrderSteps.inCart(server, "u1", "p6", "pr7", 2);
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity confirm = OrderSteps.checkout(OrderSteps.openMall());
        CheckBox useFudou = (CheckBox) confirm.findViewById(R.id.tv_order_confirm_btn);

        useFudou.setChecked(true);
        assertTrue(AppDriver.waitFor(() -> popup() != null && popup().isShowing()));
        enterPassword("654321");
        assertTrue(AppDriver.waitFor(() -> "支付密码错误！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(useFudou.isChecked());

        useFudou.setChecked(true);
        assertTrue(AppDriver.waitFor(() -> popup() != null && popup().isShowing()));
        enterPassword("123456");
        assertTrue(AppDriver.waitFor(() -> OrderSteps.showing(confirm, "可用福豆数：500.00")));
        ((TextView) confirm.findViewById(R.id.tv_order_confirm_edtx)).setText("84.8");
        assertEquals("￥0", ((TextView) confirm.findViewById(R.id.tv_order_confirm_totalpay)).getText().toString());
        int before = orders("u1").size();
        confirm.findViewById(R.id.tv_order_confirm_submit).performClick();

        assertTrue(AppDriver.waitFor(() -> orders("u1").size() == before + 1));
        assertEquals("2", orders("u1").get(before).get("state").getAsString());
        assertEquals("415.20", server.store.wallet("u1").get("fudou").getAsString());
    }

    @Test
    public void withoutAnAddressNothingIsOrdered() throws Exception {
        OrderSteps.inCart(server, "u3", "p1", "pr1", 1);
        assertTrue(AppDriver.login("wangwu", "111111"));
        Activity confirm = OrderSteps.checkout(OrderSteps.openMall());
        confirm.findViewById(R.id.tv_order_confirm_submit).performClick();
        assertEquals("对不起，您还没有收货地址！请添加地址", ShadowToast.getTextOfLatestToast());
        AppDriver.settle();
        assertTrue(orders("u3").isEmpty());
        assertEquals(1, server.store.table("cart").size());
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void enterPassword(String password) {
        ((TextView) popup().getContentView().findViewById(R.id.pay_int_edtx)).setText(password);
        popup().getContentView().findViewById(R.id.pay_yes_bt).performClick();
    }
}
