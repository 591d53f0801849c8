/*
 * Follows a product's refund from an order's details screen, reached through the Orders helper. On
 * one order the product's chip reads refunding and opens the refund already asked for; on another
 * it opens a new application. The application lists four reasons and refuses to submit with none
 * ticked. A submit stores one cRefunds row and shows a success screen whose back button returns to
 * the community's orders tab.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.order.ComOrderRefundActivity;
import com.oblatec.tsnet.community.activity.order.RefundSuccessActivity;
import com.oblatec.tsnet.community.activity.order.ShopRefundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** a product's refund from the order's details: the one asked for, a new application, "submitted". */
@RunWith(RobolectricTestRunner.class)
public class RefundTest extends AppTest {

    @Before
    public void locate() {
        Community.locateInShanghai();
    }

    @Test
    public void viewTheRefundAskedFor() throws Exception {
        Activity details = Orders.details(Orders.tab(), "SQ20261202001");
        // refundButton(details, 0) builds the first product row past the list's headers; its label
        // tells which refund screen the tap will open.
        assertEquals("退款中", Orders.refundButton(details, 0).getText().toString());
        AppDriver.click(Orders.refundButton(details, 0));
        Activity refund = AppDriver.followNext(details);
        assertTrue(refund instanceof ShopRefundActivity);
        // The refund's data is fetched after the screen opens, so its reason line is waited for
        // before the other fields are read.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(refund).contains("申请退款原因：拍错/多拍/不想要")));
        assertEquals("退款中", AppDriver.text(refund, R.id.textView13));
        assertEquals("￥13.00", AppDriver.text(refund, R.id.shop_ref_price_tv));
        assertEquals("张三", AppDriver.text(refund, R.id.shop_ref_name_tv));
    }

    @Test
    public void applyForARefundAndReturnToTheOrders() throws Exception {
        Activity details = Orders.details(Orders.tab(), "SQ20261203001");
        // On co3's order the chip offers a new refund, so the tap leads to the application screen.
        assertEquals("退款", Orders.refundButton(details, 0).getText().toString());
        AppDriver.click(Orders.refundButton(details, 0));
        Activity apply = AppDriver.followNext(details);
        assertTrue(apply instanceof ComOrderRefundActivity);
        // The refund price covers the whole order, 21.00, the same total credited to the shop when
        // this order's receipt is confirmed.
        assertEquals("￥21.00", AppDriver.text(apply, R.id.com_order_refund_price_tv)); // the noodles and the delivery fee
        ListView reasons = (ListView) apply.findViewById(R.id.com_order_refund_lv);
        // The four reasons come from the backend, so submit is tried only once they are listed.
        assertTrue(AppDriver.waitFor(() -> reasons.getAdapter().getCount() == 4));

        AppDriver.click(apply, R.id.com_order_refund_submit_tv); // no reason ticked: nothing is sent
        assertEquals("请选择退款原因", AppDriver.toast());
        // No started activity shows the empty submit went no further; the third reason is then
        // ticked on a row built from the adapter.
        assertNull(shadowOf(apply).getNextStartedActivity());
        ((CheckBox) reasons.getAdapter().getView(2, null, reasons).findViewById(R.id.com_refund_order_cb)).setChecked(true);
        AppDriver.type(apply, R.id.com_order_refund_remark_et, "送晚了一小时");
        AppDriver.click(apply, R.id.com_order_refund_submit_tv);
        // The success screen is already open, so the cRefunds row is checked without waiting.
        Activity done = AppDriver.next(apply);
        assertTrue(done instanceof RefundSuccessActivity);
        List<JsonObject> asked = server.store.where("cRefunds", f -> "co3".equals(f.get("orderId").getAsString()));
        assertEquals(1, asked.size());
        // The price is stored as text with two decimals, the ticked reason is saved by its label,
        // and 1001 is the status the new row gets.
        assertEquals("21.00", asked.get(0).get("returnPrice").getAsString());
        assertEquals("商家未按时送达", asked.get(0).getAsJsonArray("returnReasons").get(0).getAsJsonObject().get("reasonValue").getAsString());
        assertEquals("1001", asked.get(0).get("returnStatus").getAsString());

        // The back button does not just finish; it starts CommunityMainActivity, which is read
        // from the shadow's next started intent.
        AppDriver.click(done, R.id.com_refund_back_tv); // back to the community's orders tab
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(CommunityMainActivity.class.getName(), back.getComponent().getClassName());
        // The id extra 3 selects the orders tab, and the default of -1 makes a missing extra fail
        // the check.
        assertEquals(3, back.getIntExtra("id", -1));
    }
}
