/*
 * Opens two order-detail screens directly by Intent instead of through the orders tab. The
 * take-details screen gets only an order id and fetches the order from the server, so its first
 * check waits and the later ones read fields filled by that same load. The order-details screen
 * gets the whole order as a Serializable bean and is checked at once.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.order.CommunityOrderDetailsActivity;
import com.oblatec.tsnet.community.activity.order.CommunityTakeDetailsActivity;
import com.oblatec.tsnet.community.activity.order.ShopRefundActivity;
import com.oblatec.tsnet.entity.community.ComOrderList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** orphans, started by the host: the older order-detail screens, one loading its order by id, one given it. */
@RunWith(RobolectricTestRunner.class)
public class OlderOrderScreensTest extends AppTest {

    @Test
    public void takeDetailsLoadsTheOrderAndOpensItsRefund() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        // The fee with cents is set on the server's copy of co2 before the screen opens, so the
        // fetched order carries it into the total line.
        server.store.find("cOrders", "OID", "co2").addProperty("transportPrice", 2.5);
        Activity details = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), CommunityTakeDetailsActivity.class).putExtra("", "co2"));
        TextView number = (TextView) AppDriver.field(details, "numberTv");
        // The order arrives asynchronously, so the test waits on the number; the price, name and
        // total come from the same response and are read without waiting.
        assertTrue(AppDriver.waitFor(() -> "SQ20261202001".equals(number.getText().toString())));
        assertEquals("13.0", ((TextView) AppDriver.field(details, "rentalPriceTv")).getText().toString());
        assertEquals("张三", ((TextView) AppDriver.field(details, "nameTv")).getText().toString());
        assertTrue(((TextView) AppDriver.field(details, "totalPriceTv")).getText().toString().endsWith("(含运费￥2.5)"));

        ListView products = (ListView) details.findViewById(R.id.com_take_out_lv);
        // The adapter counts header rows, so position getHeaderViewsCount() is the first product
        // row: with one header, position 1 is product 0.
        TextView refund = (TextView) products.getAdapter().getView(products.getHeaderViewsCount(), null, products).findViewById(R.id.com_order_item_ref_tv);
        assertEquals("退款中", refund.getText().toString()); // the chips' refund asked for
        AppDriver.click(refund);
        Activity shown = AppDriver.followNext(details);
        assertTrue(shown instanceof ShopRefundActivity);
        // The refund screen loads its own data and shows the price with two decimals, ￥13.00,
        // where the details showed 13.0.
        assertTrue(AppDriver.waitFor(() -> "￥13.00".equals(AppDriver.text(shown, R.id.shop_ref_price_tv))));
    }

    @Test
    public void takeDetailsShowTheShopWhoReceivesTheOrder() throws Exception {
        assertTrue(AppDriver.login("lisi01", "654321"));
        // Another account opens the same order with a type extra of 1005; name and address are
        // still expected from the order.
        Activity details = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), CommunityTakeDetailsActivity.class)
                .putExtra("", "co2").putExtra("type", "1005"));
        TextView name = (TextView) AppDriver.field(details, "nameTv");
        assertTrue(AppDriver.waitFor(() -> "张三".equals(name.getText().toString())));
        assertEquals("上海市黄浦区人民大道1号", ((TextView) AppDriver.field(details, "addressTv")).getText().toString());
    }

    @Test
    public void orderDetailsShowTheOrderItIsGiven() throws Exception {
        ComOrderList.OrderListBean order = new Gson().fromJson("{\"OID\":\"co4\",\"orderCode\":\"SQ20261204001\",\"orderStatus\":\"1005\","
                + "\"payType\":\"1003\",\"payTime\":\"2026-12-04 10:01:00\",\"storeTitle\":\"王五小吃\",\"productList\":[]}", ComOrderList.OrderListBean.class);
        Bundle bundle = new Bundle();
        // The bean goes into a Bundle under order, and that Bundle under the bundle extra.
        bundle.putSerializable("order", order);
        Activity details = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), CommunityOrderDetailsActivity.class).putExtra("bundle", bundle));
        // Asserted with no wait, so the button text must be set from the given bean as soon as the
        // screen starts.
        assertEquals("立即评价", AppDriver.text(details, R.id.com_order_details_tv));
        ListView list = (ListView) details.findViewById(R.id.com_order_details_lv);
        // Position 0 is the number row, and it shows the OID co4 rather than the orderCode.
        TextView number = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.com_order_details_number_tv);
        assertEquals("订单编号：co4", number.getText().toString());
    }
}
