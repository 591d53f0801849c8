/*
 * Works the order list the app opens after a submit, acting on rows through their action button
 * and the dialog it brings up. Each test submits the same two-cup order through
 * OrderSteps.submitOrder, then picks a row by its exact product-and-price text. The same sbtn_pay
 * button serves every row, and the dialog's choice decides the action: pay, cancel or confirm
 * receipt. In the to-evaluate tab it opens the details instead. Alipay's outcome is switched by
 * the static PayTask test flag, which tearDown resets so no test starts with a paid stub.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.OrderDedailsActivity;
import com.oblatec.tsnet.activity.order.PayWayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** my orders by status after a submit: pay one (Alipay), cancel one, confirm receipt of one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OrderListTest extends AppTest {

    /**
     * The flag is static, so a test that set it true would otherwise make Alipay succeed in the
     * next test too.
     */
    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
    }

    /**
     * The submitted order is found by user u1 and p6 as its first product.
     */
    private JsonObject newOrder() {
        return server.store.where("orders", o -> o.has("products") && "p6".equals(o.getAsJsonArray("products").get(0).getAsJsonObject().get("pId").getAsString())
                && "u1".equals(o.get("userId").getAsString())).get(0);
    }

    /**
     * The pay action goes through the row's dialog before the pay-way screen starts; the row text
     * is the exact line the list shows for the two cups.
     */
    private Activity payWay(Activity list) throws Exception {
        OrderSteps.click((ListView) list.findViewById(R.id.order_list), "不锈钢保温杯 ×2  ￥39.90", R.id.sbtn_pay);
        OrderSteps.clickInDialog("去支付");
        Activity pay = AppDriver.followNext(list);
        assertTrue(pay instanceof PayWayActivity);
        return pay;
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUnlessAlipayPaysIt() throws Exception {
        Activity list = OrderSteps.submitOrder(server);
        // 2 × 39.90 plus 5.00 freight gives the 84.80 total shown on the order row.
        assertTrue(OrderSteps.showing(list, "运费：￥5.00  合计：￥84.80"));
        JsonObject order = newOrder();

        Activity pay = payWay(list);
        assertTrue(OrderSteps.showing(pay, "订单号：" + order.get("orderCode").getAsString()));
        AppDriver.click(pay, R.id.pay_way_alipay);
        assertTrue(AppDriver.waitFor(pay::isFinishing));
        // With the flag unset, the Alipay stub reports a cancel, the pay screen closes and the
        // order stays unpaid in state "1".
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.get("state").getAsString());

        // From here the stub reports a paid Alipay request, so the second attempt ends with the
        // success toast.
        PayTask.setTestPaid(true);
        Activity again = payWay(list);
        AppDriver.click(again, R.id.pay_way_alipay);
        assertTrue(AppDriver.waitFor(again::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingAnUnpaidOrderGivesTheStockBack() throws Exception {
        Activity list = OrderSteps.submitOrder(server);
        assertEquals("198", OrderSteps.storeCount(server, "p6"));
        OrderSteps.click((ListView) list.findViewById(R.id.order_list), "不锈钢保温杯 ×2  ￥39.90", R.id.sbtn_pay);
        OrderSteps.clickInDialog("取消订单");
        // Cancelling sets the order to state "7" and puts the two pieces back: 198 + 2 = 200.
        assertTrue(AppDriver.waitFor(() -> "7".equals(newOrder().get("state").getAsString())));
        assertEquals("200", OrderSteps.storeCount(server, "p6"));
        // The list is laid out again on every poll, so the cancelled row disappears only after a
        // redraw.
        assertTrue(AppDriver.waitFor(() -> {
            OrderSteps.frames();
            return !OrderSteps.showing(list, "不锈钢保温杯");
        }));
    }

    @Test
    public void receiptOfAShippedOrderIsConfirmedFromTheToReceiveTab() throws Exception {
        Activity list = OrderSteps.submitOrder(server);
        // The tab's text view is inside its clickable container, so the parent is clicked.
        AppDriver.click((View) AppDriver.withText(list.getWindow().getDecorView(), "待收货").getParent());
        OrderSteps.waitShowing(list, "坚果礼盒");
        assertFalse(OrderSteps.showing(list, "不锈钢保温杯"));
        OrderSteps.click((ListView) list.findViewById(R.id.order_list), "坚果礼盒 ×1  ￥88.00", R.id.sbtn_pay);
        OrderSteps.clickInDialog("确认收货");
        assertTrue(AppDriver.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast())));
        // Confirming receipt moves fixture order o3 to state "4".
        assertEquals("4", server.store.find("orders", "orderId", "o3").get("state").getAsString());
    }

    @Test
    public void anOrderToEvaluateOpensItsDetails() throws Exception {
        Activity list = OrderSteps.submitOrder(server);
        AppDriver.click((View) AppDriver.withText(list.getWindow().getDecorView(), "待评价").getParent());
        OrderSteps.waitShowing(list, "纯棉短袖T恤 ×1");
        // In the to-evaluate tab the row's button opens the order details directly, without a
        // dialog.
        OrderSteps.click((ListView) list.findViewById(R.id.order_list), "纯棉短袖T恤 ×1  ￥59.00", R.id.sbtn_pay);
        Activity details = AppDriver.followNext(list);
        assertTrue(details instanceof OrderDedailsActivity);
        assertTrue(AppDriver.waitFor(() -> OrderSteps.showing(details, "TS2026110100004")));
        assertTrue(OrderSteps.showing(details, "浙江省杭州市西湖区文三路100号"));
        assertTrue(OrderSteps.showing(details, "纯棉短袖T恤 ×1"));
    }
}
