/*
 * Seller-side tests of one order's detail screen (CommunityTakeOutActivity), opened from lisi01's
 * order list. Most tests first mark order co1 paid in the store with paid and change further
 * fields. They then open the list with orders and the order with details, which finds the row by
 * its order code. The detail buttons are read from the activity's private fields remindTv,
 * cancelTv and confirmTv through button, so the tests can check their text and visibility and
 * click them. Outcomes are checked on the list's state label after the result is handed back, in
 * the order, goods and wallet records, and in toasts.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.order.CommunityTakeOutActivity;
import com.oblatec.tsnet.community.activity.order.ShopRefundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** seller side: an order of lisi's shop opened from 订单管理; he starts handling it, cancels it, looks at a refund asked for. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderDetailTest extends AppTest {

    @Test
    public void sellerStartsHandlingAPaidOrder() throws Exception {
        // The order is marked paid before the list is opened, so the list loads it in the paid
        // state.
        paid("co1");
        Activity orders = orders();
        assertEquals("待发货", state(orders, "SQ20261201001"));
        Activity details = details(orders, "SQ20261201001");
        assertTrue(details instanceof CommunityTakeOutActivity);
        assertEquals("取消订单", button(details, "cancelTv").getText().toString());
        // For a paid delivery order, remindTv carries 开始处理 and cancelTv carries 取消订单.
        assertEquals("开始处理", button(details, "remindTv").getText().toString());
        AppDriver.click(button(details, "remindTv"));
        assertTrue(AppDriver.waitFor(details::isFinishing));
        assertEquals("已接单", AppDriver.toast());
        // Starting to handle the order moves co1 from 1002 to 1003 in the store.
        assertEquals("1003", order("co1").get("orderStatus").getAsString());

        AppDriver.giveBack(orders, details); // the list reloads: a delivered order, handled (待发货 → 已发货)
        AppDriver.drainRequests(); // laid out while reloading, the list would ask for its next page too
        assertEquals("已发货", state(orders, "SQ20261201001"));
    }

    @Test
    public void anInStoreOrderIsConsumed() throws Exception {
        paid("co1");
        order("co1").addProperty("deliveryType", "1000"); // eaten or picked up in the shop
        Activity orders = orders();
        // The same paid order reads 待消费 rather than 待发货 once its deliveryType is 1000.
        assertEquals("待消费", state(orders, "SQ20261201001"));
        Activity details = details(orders, "SQ20261201001");
        AppDriver.click(button(details, "remindTv")); // 开始处理
        assertTrue(AppDriver.waitFor(details::isFinishing));
        AppDriver.giveBack(orders, details);
        AppDriver.drainRequests();
        assertEquals("已消费", state(orders, "SQ20261201001"));
    }

    @Test
    public void aFinishedOrderReadsDone() throws Exception {
        paid("co1");
        order("co1").addProperty("orderStatus", "1008"); // received and evaluated
        Activity orders = orders();
        assertEquals("交易完成", state(orders, "SQ20261201001"));
        Activity details = details(orders, "SQ20261201001");
        for (String name : new String[]{"remindTv", "cancelTv", "confirmTv"}) {
            // The field name is the assertion's message, so a failure tells which button is still
            // visible.
            assertEquals(name, View.GONE, button(details, name).getVisibility()); // nothing left to do
        }
    }

    @Test
    public void acceptingAnOrderClosedMeanwhileIsRefused() throws Exception {
        paid("co1");
        // The detail screen is opened first and the order changed afterwards, so the screen still
        // shows the paid state while the server already holds 1009.
        Activity details = details(orders(), "SQ20261201001");
        order("co1").addProperty("orderStatus", "1009"); // cancelled from the shop's list on another device
        AppDriver.click(button(details, "remindTv"));
        assertTrue(AppDriver.waitFor(() -> "订单状态已改变".equals(AppDriver.toast())));
        // The refused request leaves the screen open and leaves the order's status as the server
        // had it.
        assertFalse(details.isFinishing());
        assertEquals("1009", order("co1").get("orderStatus").getAsString());
    }

    @Test
    public void sellerCancelsAPaidOrderOnlyWhenHeConfirms() throws Exception {
        paid("co1");
        // Stock and fudou are read before the cancel, so the checks below compare the change, not
        // absolute values.
        int stock = server.store.find("cGoods", "id", "g1").get("storeCount").getAsInt();
        double fudou = server.store.wallet("u1").get("fudou").getAsDouble();
        Activity details = details(orders(), "SQ20261201001");

        AppDriver.click(button(details, "cancelTv"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.withText(ask.getWindow().getDecorView(), "确定要取消此订单吗?"));
        // The dialog's 取消 button only closes the dialog: the order stays at 1002 and the screen
        // stays open.
        AppDriver.click(AppDriver.withText(ask.getWindow().getDecorView(), "取消")); // changed his mind: nothing sent
        assertFalse(ask.isShowing());
        assertFalse(details.isFinishing());
        assertEquals("1002", order("co1").get("orderStatus").getAsString());

        AppDriver.click(button(details, "cancelTv"));
        AppDriver.click(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(AppDriver.waitFor(details::isFinishing));
        assertEquals("订单已取消", AppDriver.toast());
        assertEquals("1009", order("co1").get("orderStatus").getAsString());
        // Cancelling is expected to give g1's stock back by 5 and the buyer's fudou by 15; a stock
        // of 100 before would read 105 after.
        assertEquals(stock + 5, server.store.find("cGoods", "id", "g1").get("storeCount").getAsInt());
        assertEquals(fudou + 15, server.store.wallet("u1").get("fudou").getAsDouble(), 0.001); // paid with fudou: back to the buyer
    }

    @Test
    public void aProductUnderRefundLeavesOnlyTheRefundToLookAt() throws Exception {
        Activity details = details(orders(), "SQ20261202001"); // its one product: refund asked for (cr1)
        for (String name : new String[]{"remindTv", "cancelTv", "confirmTv"}) {
            assertEquals(name, View.GONE, button(details, name).getVisibility());
        }
        ListView products = (ListView) details.findViewById(R.id.com_take_out_lv);
        // The ListView's adapter includes its header views, so the first product sits at position
        // getHeaderViewsCount(), not 0.
        TextView refund = (TextView) products.getAdapter().getView(products.getHeaderViewsCount(), null, products).findViewById(R.id.com_order_item_ref_tv);
        assertEquals("退款中", refund.getText().toString());
        AppDriver.click(refund);
        Activity asked = AppDriver.followNext(details);
        assertTrue(asked instanceof ShopRefundActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(asked).contains("申请退款原因：拍错/多拍/不想要")));
        // The refund screen shows the amount asked for, formatted as ￥13.00.
        assertEquals("￥13.00", AppDriver.text(asked, R.id.shop_ref_price_tv));
    }

    /** zhangsan paid the order with fudou (the payment itself is the buyer's job, tested there). */
    private void paid(String oid) {
        // The fields are set on the store's own record, so every later request about co1 sees
        // them.
        JsonObject o = order(oid);
        o.addProperty("orderStatus", "1002");
        o.addProperty("payType", "1003");
        o.addProperty("payTime", "2026-12-01 10:05:00");
    }

    private JsonObject order(String oid) {
        // Orders are looked up by their OID field.
        return server.store.find("cOrders", "OID", oid);
    }

    /** lisi's shop menu → 订单管理, its orders listed. */
    private static Activity orders() throws Exception {
        Activity orders = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 1);
        // Waits until the list shows three rows, so row can then find orders by code.
        assertTrue(AppDriver.rows((RecyclerView) orders.findViewById(R.id.fragment_com_add_order_rv), 3));
        return orders;
    }

    /** A tap on the order's row opens its details. */
    private static Activity details(Activity orders, String code) throws Exception {
        AppDriver.click(row(orders, code));
        // Returns the activity that the tap on the row started.
        return AppDriver.followNext(orders);
    }

    private static View row(Activity orders, String code) {
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.fragment_com_add_order_rv);
        // Gives the RecyclerView a 480-wide, at most 4000-high size and lays it out, so that it
        // creates child views for its rows; without a layout it may have none to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_title_groupname);
            // The title text only has to contain the code, so other text around it does not
            // matter.
            if (title != null && title.getText().toString().contains(code)) {
                return list.getChildAt(i);
            }
        }
        // An order code that is not among the laid-out rows fails the test with that code.
        throw new AssertionError(code + " not listed");
    }

    private static String state(Activity orders, String code) {
        return ((TextView) row(orders, code).findViewById(R.id.tv_all_title_status)).getText().toString();
    }

    private static TextView button(Activity details, String name) {
        // Reads a private field of the detail activity by its name.
        return (TextView) AppDriver.field(details, name);
    }
}
