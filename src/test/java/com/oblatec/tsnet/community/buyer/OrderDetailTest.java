/*
 * Drives the buyer's side of a community order through its detail screen, each test reaching it by
 * opening the orders tab and picking the row with a given order code. Tests first change the
 * server's stored orders, then act on the screen and check both the UI and the server's records:
 * order status, goods stock, wallet balance, bills and evaluations. Before every test the location
 * is set in Shanghai.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.order.CommunityTakeOutActivity;
import com.oblatec.tsnet.community.activity.xubin.ComEvaluateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import java.util.Arrays;

/** a community order's details, opened from its row in the orders tab, and the buyer's actions on it: cancel, delete, confirm receipt, evaluate. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends AppTest {

    @Before
    public void locate() {
        Community.locateInShanghai();
    }

    @Test
    public void cancelAnUnpaidOrderFromItsDetails() throws Exception {
        // The stock of g1 is read before the cancel, so the cancel's effect can be checked as a
        // difference.
        int stock = server.store.find("cGoods", "id", "g1").get("storeCount").getAsInt();
        Activity details = Orders.details(Orders.tab(), "SQ20261201001");
        assertTrue(details instanceof CommunityTakeOutActivity);
        assertEquals("SQ20261201001", Orders.button(details, "numberTv").getText().toString());
        assertEquals("去付款", Orders.button(details, "remindTv").getText().toString());
        assertEquals(View.VISIBLE, Orders.button(details, "cancelTv").getVisibility());

        AppDriver.click(Orders.button(details, "cancelTv")); // 取消订单
        assertTrue(AppDriver.waitFor(details::isFinishing));
        assertEquals("订单已取消", AppDriver.toast());
        // The record moves to 1009, and g1's stock is expected back up by 5.
        assertEquals("1009", server.store.find("cOrders", "OID", "co1").get("orderStatus").getAsString());
        assertEquals(stock + 5, server.store.find("cGoods", "id", "g1").get("storeCount").getAsInt());
    }

    @Test
    public void staleCancelIsRefusedAndAClosedOrderIsDeleted() throws Exception {
        CommunityMainActivity community = Orders.tab();
        Activity unpaid = Orders.details(community, "SQ20261201001");
        server.store.find("cOrders", "OID", "co1").addProperty("orderStatus", "1002"); // paid meanwhile on another device
        // The cancel is sent from a screen still showing the unpaid state; it is refused, the
        // screen stays open and the server's status is kept.
        AppDriver.click(Orders.button(unpaid, "cancelTv"));
        assertTrue(AppDriver.waitFor(() -> "订单状态已改变".equals(AppDriver.toast())));
        assertFalse(unpaid.isFinishing());
        assertEquals("1002", server.store.find("cOrders", "OID", "co1").get("orderStatus").getAsString());

        Activity cancelled = Orders.details(community, "SQ20261205001");
        assertEquals("删除订单", Orders.button(cancelled, "confirmTv").getText().toString());
        // co5's confirm button reads 删除订单, and pressing it closes the screen.
        AppDriver.click(Orders.button(cancelled, "confirmTv"));
        assertTrue(AppDriver.waitFor(cancelled::isFinishing));
        // Deleting only marks the record with buyerDeleted, and the order stays in the store.
        assertTrue(server.store.find("cOrders", "OID", "co5").has("buyerDeleted"));
    }

    @Test
    public void aDeliveryFeeWithCentsIsShownInTheTotal() throws Exception {
        server.store.find("cOrders", "OID", "co3").addProperty("transportPrice", 2.5);
        Activity details = Orders.details(Orders.tab(), "SQ20261203001");
        // Only the end of the total line is checked: the 2.5 fee must keep its cents.
        assertTrue(Orders.button(details, "totalPriceTv").getText().toString().endsWith("(含运费￥2.5)"));
    }

    @Test
    public void aPresaleOrderTotalsItsDeposit() throws Exception {
        // Turns co3 into a presale order with type 1002 and a presellPrice of 5.0 on its first
        // line, and sets the same time value on its listing, end and system-time fields.
        JsonObject order = server.store.find("cOrders", "OID", "co3");
        order.addProperty("orderType", "1002");
        JsonObject line = order.getAsJsonArray("productList").get(0).getAsJsonObject();
        line.addProperty("presellPrice", 5.0);
        for (String name : new String[]{"listingTime", "endTime", "SYSDATE"}) { // the presale still open when it was paid
            JsonObject time = new JsonObject();
            time.addProperty("time", 4102444800000L);
            line.add(name, time);
        }
        Activity details = Orders.details(Orders.tab(), "SQ20261203001");
        assertEquals("共1件商品 合计：￥5.0(含运费￥3.0)", Orders.button(details, "totalPriceTv").getText().toString());
    }

    @Test
    public void confirmReceiptPaysTheShop() throws Exception {
        // The seller's fudou is read first, so the confirm can be checked as a gain of 21.
        double before = server.store.wallet("u3").get("fudou").getAsDouble();
        Activity details = Orders.details(Orders.tab(), "SQ20261203001");
        assertEquals("确认收货", Orders.button(details, "confirmTv").getText().toString());
        AppDriver.click(details, R.id.tv_titlebar_title_bill); // the title bar's phone icon: cancelling now goes through the shop
        // The dialog's view tree is searched for the notice; a non-null match means it is shown.
        assertTrue(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商户已接单，如需取消订单请联系商家") != null);
        AppDriver.click(Orders.button(details, "confirmTv"));
        assertTrue(AppDriver.waitFor(details::isFinishing));
        // The confirm moves co3 to 1005 and writes exactly one bill for its code.
        assertEquals("1005", server.store.find("cOrders", "OID", "co3").get("orderStatus").getAsString());
        assertEquals(before + 21, server.store.wallet("u3").get("fudou").getAsDouble(), 0.001); // paid with fudou: they go to the seller
        assertEquals(1, server.store.where("cBills", b -> "SQ20261203001".equals(b.get("orderCode").getAsString())).size());
    }

    @Test
    public void evaluateAReceivedOrder() throws Exception {
        Activity details = Orders.details(Orders.tab(), "SQ20261204001");
        assertEquals("去评价", Orders.button(details, "confirmTv").getText().toString());
        assertTrue(AppDriver.texts(details).contains("去评价"));
        assertFalse(AppDriver.texts(details).contains("null")); // no coupon used: its line is hidden, not "null"
        AppDriver.click(Orders.button(details, "confirmTv"));
        Activity evaluate = AppDriver.followNext(details);
        assertTrue(evaluate instanceof ComEvaluateActivity);
        assertEquals("珍珠奶茶", AppDriver.text(evaluate, R.id.com_evaluate_title));

        AppDriver.type(evaluate, R.id.com_evaluate_content, "奶茶很香");
        AppDriver.click(evaluate, R.id.com_evaluate_submit); // no stars given
        // Without a rating the submit only toasts, and the screen stays open.
        assertEquals("请为商品打分", AppDriver.toast());
        ((RatingBar) evaluate.findViewById(R.id.com_evaluate_rating)).setRating(4);
        AppDriver.click(evaluate, R.id.com_evaluate_submit);
        assertTrue(AppDriver.waitFor(evaluate::isFinishing));
        // Exactly one evaluation must match co4 with 4 stars and the typed text, and then the
        // order moves to 1008.
        assertEquals(1, server.store.where("cEvaluations", e -> "co4".equals(e.get("orderId").getAsString())
                && "4".equals(e.get("starNum_1").getAsString()) && "奶茶很香".equals(e.get("content").getAsString())).size());
        assertEquals("1008", server.store.find("cOrders", "OID", "co4").get("orderStatus").getAsString());

        View done = Orders.row(Orders.tab(), "SQ20261204001"); // all evaluated: closed, only to be deleted
        assertEquals("已关闭", ((TextView) done.findViewById(R.id.tv_all_title_status)).getText().toString());
        // The row's buttons are compared as a whole list, so any second button fails the check.
        assertEquals(Arrays.asList("删除订单"), AppDriver.buttons(done));
        AppDriver.click(AppDriver.withText(done, "删除订单"));
        // Deleting from the row is asynchronous, so the server flag is polled.
        assertTrue(AppDriver.waitFor(() -> server.store.find("cOrders", "OID", "co4").has("buyerDeleted")));
    }

    @Test
    public void evaluatingFromTheListOffersOnlyWhatIsNotRatedYet() throws Exception {
        JsonObject order = server.store.find("cOrders", "OID", "co4");
        JsonObject tea = order.getAsJsonArray("productList").get(0).getAsJsonObject();
        JsonArray lines = new JsonArray();
        for (String id : new String[]{"g1", "g2"}) { // two products rated already, ahead of the tea
            // deepCopy keeps every other field of the tea line, so only the product id and the
            // 1001 commentflag set the rated copies apart.
            JsonObject rated = tea.deepCopy();
            rated.addProperty("productid", id);
            rated.addProperty("commentflag", "1001");
            lines.add(rated);
        }
        lines.add(tea);
        // The rebuilt array replaces productList and puts the tea third.
        order.add("productList", lines);
        CommunityMainActivity community = Orders.tab();
        AppDriver.click(AppDriver.withText(Orders.row(community, "SQ20261204001"), "去评价"));
        Activity evaluate = AppDriver.followNext(community);
        assertTrue(evaluate instanceof ComEvaluateActivity);
        // Started from the row, the evaluate screen skips both lines flagged 1001 and opens on the
        // tea.
        assertEquals("珍珠奶茶", AppDriver.text(evaluate, R.id.com_evaluate_title));
    }
}
