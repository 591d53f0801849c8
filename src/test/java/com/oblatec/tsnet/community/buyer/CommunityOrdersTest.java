package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.community.CommunityMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** the orders tab lists the buyer's own community orders with their state and the buttons of that state. */
@RunWith(RobolectricTestRunner.class)
public class CommunityOrdersTest extends AppTest {

    @Before
    public void locate() {
        Community.locateInShanghai();
    }

    @Test
    public void ordersTabListsMyOrders() throws Exception {
        CommunityMainActivity community = Orders.tab(); // zhangsan's orders tab, once 5 orders are listed
        RecyclerView orders = Orders.list(community);
        assertEquals(server.store.where("cOrders", o -> "u1".equals(o.get("createUserId").getAsString())).size(), orders.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(community).contains("订单号：SQ20261204001"));
        assertTrue(AppDriver.texts(community).contains("待评价")); // received, not yet evaluated
        assertTrue(AppDriver.texts(community).contains("交易取消")); // co5, cancelled unpaid
        assertEquals(Arrays.asList("取消订单", "立即付款"), AppDriver.buttons(Orders.row(community, "SQ20261201001"))); // unpaid
        assertTrue(AppDriver.buttons(Orders.row(community, "SQ20261202001")).isEmpty()); // paid, a refund asked: nothing until it is settled
        assertEquals(Arrays.asList("确认收货"), AppDriver.buttons(Orders.row(community, "SQ20261203001"))); // sent, to be received
        assertEquals(Arrays.asList("去评价"), AppDriver.buttons(Orders.row(community, "SQ20261204001")));
        assertEquals(Arrays.asList("删除订单"), AppDriver.buttons(Orders.row(community, "SQ20261205001")));
    }

    @Test
    public void aReceivedOrderReloadsTheListFromItsFirstPage() throws Exception {
        for (int i = 1; i <= 6; i++) { // eleven orders: a second page of one
            JsonObject copy = server.store.find("cOrders", "OID", "co5").deepCopy();
            copy.addProperty("orderCode", "SQ2026121000" + i);
            server.store.insert("cOrders", "OID", copy);
        }
        CommunityMainActivity community = Orders.tab();
        assertTrue(AppDriver.rows(Orders.list(community), 11)); // the whole list shown: the second page comes too
        Activity details = Orders.details(community, "SQ20261203001");
        AppDriver.click(Orders.button(details, "confirmTv")); // 确认收货
        assertTrue(AppDriver.waitFor(details::isFinishing));
        AppDriver.giveBack(community, details);
        AppDriver.drainRequests();
        assertEquals(10, Orders.list(community).getAdapter().getItemCount()); // the first page again, no order twice
    }
}
