package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** K19: the orders tab lists the buyer's own community orders with their state. */
@RunWith(RobolectricTestRunner.class)
public class CommunityOrdersTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        Community.locateInShanghai();
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void ordersTabListsMyOrders() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        CommunityMainActivity community = Community.open();
        community.findViewById(R.id.tv_communtiy_order).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.waitFor(() -> community.findViewById(R.id.fragment_com_add_order_rv) != null));
        RecyclerView orders = (RecyclerView) community.findViewById(R.id.fragment_com_add_order_rv);
        assertTrue(Community.rows(orders, 5));
        assertEquals(server.store.where("cOrders", o -> "u1".equals(o.get("createUserId").getAsString())).size(), orders.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(community).contains("订单号：SQ20261204001"));
        assertTrue(AppDriver.texts(community).contains("待评价")); // received, not yet evaluated
        assertTrue(AppDriver.texts(community).contains("已关闭"));
    }
}
