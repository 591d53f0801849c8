/*
 * Drives lisi01's order management screen for shop s1 against the test backend, checking both the
 * rows the seller sees and the order records the backend holds afterwards. Each test logs in,
 * opens menu entry 1 of the shop and waits for the list before looking rows up by order code
 * through row(). The accept and cancel tests first clear every stored refund, because an order
 * with a pending refund shows no buttons. The quiet-leave test holds the backend's answer on a
 * latch so the screen can be destroyed before the answer arrives. The paging test seeds extra
 * orders to force a second page.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.xubin.ComMyOrderManageActivity;
import com.oblatec.tsnet.entity.community.ComOrderList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** the shop's incoming orders (shop menu 订单管理), each with the buttons of its state; the seller starts handling or cancels a paid one. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderTest extends AppTest {

    @Test
    public void sellerAcceptsAPaidOrder() throws Exception {
        server.store.remove("cRefunds", f -> true); // the buyer asks no refund of co2 (while one is asked, its row offers nothing)
        // Menu entry 1 of lisi01's shop is the order screen. The instanceof check on the next line
        // pins that index, so a reordered menu fails here first.
        Activity orders = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 1);
        assertTrue(orders instanceof ComMyOrderManageActivity);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.fragment_com_add_order_rv);
        // rows() waits until three rows are attached. row() searches only attached children, so
        // every lookup below depends on this wait.
        assertTrue(AppDriver.rows(list, 3)); // co1, co2, co5 of lisi's shop s1; none of wangwu's
        assertEquals(3, list.getAdapter().getItemCount());

        View paid = row(list, "SQ20261202001");
        // A paid order offers exactly two buttons, cancel first and accept second, and the
        // assertion checks that order as well.
        assertEquals(Arrays.asList("取消订单", "开始处理"), AppDriver.buttons(paid));
        assertEquals(Collections.emptyList(), AppDriver.buttons(row(list, "SQ20261201001"))); // unpaid: nothing to handle yet
        assertEquals(Collections.emptyList(), AppDriver.buttons(row(list, "SQ20261205001"))); // cancelled by the buyer
        assertEquals("交易取消", ((android.widget.TextView) row(list, "SQ20261205001").findViewById(R.id.tv_all_title_status)).getText().toString());
        // The accept action sits on the view whose id reads cancel_order. The label check on the
        // next line guards that pairing, so if the ids are swapped in the layout the test fails
        // before it clicks the wrong action.
        View accept = paid.findViewById(R.id.com_sbtn_cancel_order);
        assertEquals("开始处理", ((android.widget.TextView) accept).getText().toString());
        accept.performClick();
        assertTrue(AppDriver.waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast())));
        // Only the clicked order changes. co2 now holds 1003 in the store, while unpaid co1 keeps
        // 1001.
        assertEquals("1003", server.store.find("cOrders", "OID", "co2").get("orderStatus").getAsString());
        assertEquals("1001", server.store.find("cOrders", "OID", "co1").get("orderStatus").getAsString());
    }

    @Test
    public void sellerCancelsAPaidOrder() throws Exception {
        server.store.remove("cRefunds", f -> true);
        Activity orders = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 1);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.fragment_com_add_order_rv);
        assertTrue(AppDriver.rows(list, 3));
        // The cancel action sits on the view with id com_sbtn_getgoods; the label assertion below
        // guards this pairing as well.
        android.widget.TextView cancel = (android.widget.TextView) row(list, "SQ20261202001").findViewById(R.id.com_sbtn_getgoods);
        assertEquals("取消订单", cancel.getText().toString());
        AppDriver.click(cancel);
        // The confirm prompt is the latest dialog. Its decor view is searched by text, because the
        // test has no ids for the prompt.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.withText(dialog, "确定要取消此订单吗?") != null);
        AppDriver.click(AppDriver.withText(dialog, "确定"));
        assertTrue(AppDriver.waitFor(() -> "订单已取消".equals(AppDriver.toast())));
        // The backend record changes first; the on-screen list catches up only after its own
        // reload.
        assertEquals("1009", server.store.find("cOrders", "OID", "co2").get("orderStatus").getAsString());
        // orderList is the adapter's backing list, read by reflection. The test polls it until co2
        // comes back with 1009, because checking the rows before the reload lands could still show
        // the old state.
        List<?> listed = (List<?>) AppDriver.field(list.getAdapter(), "orderList"); // the list asks afresh: wait for its answer
        assertTrue(AppDriver.waitFor(() -> listed.stream().anyMatch(o -> "co2".equals(((ComOrderList.OrderListBean) o).getOID())
                && "1009".equals(((ComOrderList.OrderListBean) o).getOrderStatus()))));
        // The cancelled order stays listed, so the count is still three, and its row now carries
        // the 交易取消 status.
        assertTrue(AppDriver.rows(list, 3));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("交易取消", ((android.widget.TextView) row(list, "SQ20261202001").findViewById(R.id.tv_all_title_status)).getText().toString());
    }

    /** Leaving the orders before an accept is answered: the answer finds no list to reload and is dropped. */
    @Test
    public void leavingBeforeAnAcceptIsAnsweredIsQuiet() throws Exception {
        server.store.remove("cRefunds", f -> true);
        Activity shown = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 1);
        // A second instance of the order screen, built from the intent that opened the shown one,
        // gives the test an ActivityController so it can drive pause, stop and destroy itself.
        ActivityController<ComMyOrderManageActivity> orders = Robolectric.buildActivity(ComMyOrderManageActivity.class, shown.getIntent()).setup();
        RecyclerView list = (RecyclerView) orders.get().findViewById(R.id.fragment_com_add_order_rv);
        assertTrue(AppDriver.rows(list, 3));
        // The latch blocks the merchantReceiving answer until countDown. Because the click comes
        // first, then destroy, then countDown, the answer can only arrive after the screen is
        // gone.
        CountDownLatch answer = new CountDownLatch(1);
        server.route("/order/merchantReceiving.htm", r -> {
            answer.await();
            return BackendServer.ok(true);
        });
        AppDriver.click(row(list, "SQ20261202001").findViewById(R.id.com_sbtn_cancel_order)); // 开始处理
        orders.pause().stop().destroy();
        answer.countDown();
        // drainRequests delivers the held answer. There is no assertion after it, so the test
        // passes only if handling the late answer throws nothing.
        AppDriver.drainRequests();
    }

    @Test
    public void backOnItsTabTheListStartsAgainFromTheFirstPage() throws Exception {
        // Eight copies of co5 plus co1, co2 and co5 make eleven orders, enough for a full first
        // page of ten and a second page of one. The copies get order codes SQ20261210001 to
        // SQ20261210008.
        for (int i = 1; i <= 8; i++) { // eleven orders of the shop: a second page of one
            JsonObject copy = server.store.find("cOrders", "OID", "co5").deepCopy();
            copy.addProperty("orderCode", "SQ2026121000" + i);
            server.store.insert("cOrders", "OID", copy);
        }
        Activity orders = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 1);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.fragment_com_add_order_rv);
        assertTrue(AppDriver.rows(list, 11)); // the whole list shown: the second page comes too
        ViewPager tabs = (ViewPager) orders.findViewById(R.id.com_my_order_manage_pager);
        // Moving to tab 1 and back to 0, with requests drained after each move, makes the first
        // tab load again. A count of 10 rather than 11 or 21 shows the reload replaced the earlier
        // rows with one page instead of appending to them.
        tabs.setCurrentItem(1);
        AppDriver.drainRequests();
        tabs.setCurrentItem(0);
        AppDriver.drainRequests();
        assertEquals(10, list.getAdapter().getItemCount()); // the first page again, no order twice
    }

    /**
     * Returns the attached row whose group-name title contains code. Only children currently laid
     * out are searched, so callers must wait for the rows first. A missing code fails the test
     * with an AssertionError that names it.
     */
    private static View row(RecyclerView list, String code) throws InterruptedException {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView title = (android.widget.TextView) row.findViewById(R.id.tv_title_groupname);
            if (title != null && title.getText().toString().contains(code)) {
                return row;
            }
        }
        throw new AssertionError(code + " not listed");
    }
}
