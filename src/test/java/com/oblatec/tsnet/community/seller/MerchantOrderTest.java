package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.xubin.ComMyOrderManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** L27: the shop's incoming orders (shop menu 订单管理); the seller starts handling a paid one. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderTest extends AppTest {

    @Test
    public void sellerAcceptsAPaidOrder() throws Exception {
        Activity orders = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 1);
        assertTrue(orders instanceof ComMyOrderManageActivity);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.fragment_com_add_order_rv);
        assertTrue(AppDriver.rows(list, 3)); // co1, co2, co5 of lisi's shop s1; none of wangwu's
        assertEquals(3, list.getAdapter().getItemCount());

        View paid = row(list, "SQ20261202001");
        View accept = paid.findViewById(R.id.com_sbtn_cancel_order);
        assertEquals("开始处理", ((android.widget.TextView) accept).getText().toString());
        accept.performClick();
        assertTrue(AppDriver.waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1003", server.store.find("cOrders", "OID", "co2").get("orderStatus").getAsString());
        assertEquals("1001", server.store.find("cOrders", "OID", "co1").get("orderStatus").getAsString());
    }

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
