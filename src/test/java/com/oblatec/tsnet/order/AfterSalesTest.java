/*
 * Covers three after-sales paths: the supplier following a shipped order's logistics from its
 * order list, the buyer's refund list, and two screens the test starts directly by intent. Screens
 * are reached through AppDriver and checked with OrderSteps text lookups. Where a test needs a
 * given order state, the server store is edited before the screen opens. Order rows are found by
 * order number rather than by position.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.common.ContactSellerActivity;
import com.oblatec.tsnet.activity.logistics.GoodsDetailsLogisticsActivity;
import com.oblatec.tsnet.activity.order.RefundServiceActivity;
import com.oblatec.tsnet.activity.supplier.order.ShipInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** logistics from the supplier's order list; the refund list (我的 → 售后); stubs start. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest extends AppTest {

    @Test
    public void theSupplierFollowsAShippedOrderFromItsOrderList() throws Exception {
        Activity manage = AppDriver.fromMyTab("wangwu", "111111", R.id.tv_my_supplier);
        GridView grid = (GridView) manage.findViewById(R.id.gv_my_supplier);
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0));
        grid.performItemClick(null, 0, 0);
        Activity orders = AppDriver.followNext(manage);
        ListView list = (ListView) orders.findViewById(R.id.supplier_order_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        // The row whose number matches the shipped order is kept; shipped stays null if none
        // matches. Its button is then clicked on the adapter-built view.
        View shipped = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            shipped = "TS2026110100003".equals(((TextView) row.findViewById(R.id.all_order_number_tv)).getText().toString()) ? row : shipped;
        }
        TextView button = (TextView) shipped.findViewById(R.id.sbtn_close_order);
        // A shipped order's row button reads as view-logistics, and clicking it starts
        // ShipInfoActivity.
        assertEquals("查看物流", button.getText().toString());
        AppDriver.click(button);
        Activity ship = AppDriver.followNext(orders);
        assertTrue(ship instanceof ShipInfoActivity);
        // The test waits for the tracking text before the waybill line and the in-transit status
        // are read.
        OrderSteps.waitShowing(ship, "快件已到达杭州转运中心");
        assertTrue(OrderSteps.showing(ship, "物流编号：SF1000000003"));
        assertEquals("运输中", AppDriver.text(ship, R.id.tv_order_status_content));
    }

    /** MyFragment binds tv_aftermarket but its onClick has no case for it, so the host starts the refund list. */
    @Test
    public void theRefundListShowsMyOrdersInRefund() throws Exception {
        // Setting o2 to state 5 makes it show in the buyer's refund list, while the order numbered
        // ...003 must not appear there.
        server.store.find("orders", "orderId", "o2").addProperty("state", "5");
        Activity refunds = AppDriver.fromMyTab("zhangsan", "123456", R.id.tv_aftermarket);
        assertTrue(refunds instanceof RefundServiceActivity);
        OrderSteps.waitShowing(refunds, "王五旗舰店  订单号：TS2026110100002");
        // The amount and the refund label are matched as one text.
        assertTrue(OrderSteps.showing(refunds, "￥139.00  退款中"));
        assertFalse(OrderSteps.showing(refunds, "TS2026110100003"));
        assertEquals(View.GONE, refunds.findViewById(R.id.tv_orderrefund_empty).getVisibility());

        // After logging in as a user with no refunding order and starting the list by intent, the
        // empty-state view must become visible.
        assertTrue(AppDriver.login("lisi01", "654321"));
        Activity none = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RefundServiceActivity.class));
        assertTrue(AppDriver.waitFor(() -> none.findViewById(R.id.tv_orderrefund_empty).getVisibility() == View.VISIBLE));
    }

    /** placeholder screens (their requests go to "teacher"); nothing starts them, so the host does. */
    @Test
    public void theLogisticsAndContactSellerPlaceholdersStart() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity logistics = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsLogisticsActivity.class));
        // The logistics screen must stay open and hold a ListView for its messages.
        assertFalse(logistics.isFinishing());
        assertTrue(logistics.findViewById(R.id.lv_showmsg) instanceof ListView);

        Activity contact = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ContactSellerActivity.class));
        // Posting at once gives the wrong-number toast.
        AppDriver.click(contact, R.id.sbtn_contact_seller_post);
        assertEquals("对不起您的号码有误!", AppDriver.toast());
    }
}
