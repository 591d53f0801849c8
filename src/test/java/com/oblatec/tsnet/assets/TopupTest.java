/*
 * Checks the recharge screen reached from the assets page. A preset amount fills the field and
 * enables confirm; confirming adds a row to the store's recharges table and opens the payment-way
 * screen for that order's code. The payment answer comes back as cancelled, which leaves the order
 * in state 1 and the balance unchanged. The second test covers the amount field's filter and the
 * minimum of 1 checked on confirm.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.TopupActivity;
import com.oblatec.tsnet.activity.order.PayWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** a top-up makes an unpaid recharge order and hands it to the payment screen; too small amounts are refused. */
@RunWith(RobolectricTestRunner.class)
public class TopupTest extends AppTest {

    @Test
    public void presetAmountMakesAnOrderThePaymentScreenPays() throws Exception {
        Activity topup = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly);
        assertTrue(topup instanceof TopupActivity);
        // Confirm starts disabled while the amount field is empty.
        assertFalse(topup.findViewById(R.id.tv_confirm).isEnabled());
        AppDriver.click(topup, R.id.my_ass_topup_50);
        assertEquals("50", AppDriver.text(topup, R.id.et_recharge));
        assertTrue(topup.findViewById(R.id.tv_confirm).isEnabled());
        AppDriver.click(topup, R.id.tv_confirm);
        // Any recharge row counts, since the test starts with none; the first one is taken as the
        // new order.
        assertTrue(AppDriver.waitFor(() -> !server.store.where("recharges", o -> true).isEmpty()));
        JsonObject order = server.store.where("recharges", o -> true).get(0);
        assertEquals("u1", order.get("userId").getAsString());
        // The preset 50 is stored as 50.00.
        assertEquals("50.00", order.get("money").getAsString());

        Activity pay = AppDriver.next(topup);
        assertTrue(pay instanceof PayWayActivity);
        // The payment screen shows the order code the backend generated, so the expected text is
        // built from the row rather than fixed.
        assertTrue(AppDriver.texts(pay).contains("订单号：" + order.get("orderCode").getAsString()));
        AppDriver.click(pay, R.id.pay_way_alipay); // the Alipay stand-in answers "cancelled"
        assertTrue(AppDriver.waitFor(pay::isFinishing));
        assertTrue(ShadowToast.showedToast("用户中途取消"));
        // After the cancel, the order's state reads 1 and no fudou is added.
        assertEquals("1", order.get("state").getAsString());
        assertEquals("500.00", server.store.wallet("u1").get("fudou").getAsString());
    }

    @Test
    public void refusesAmountsBelowOneAndLeadingZeros() throws Exception {
        Activity topup = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly);
        AppDriver.click(topup, R.id.my_ass_topup_other);
        EditText amount = (EditText) topup.findViewById(R.id.et_recharge);
        amount.setText("05");
        // An entry with a leading zero is refused outright, and the field is left empty rather
        // than keeping 5.
        assertEquals("", amount.getText().toString());
        // 0.5 passes the input filter but is below the minimum checked on confirm.
        amount.setText("0.5");
        AppDriver.click(topup, R.id.tv_confirm);
        assertEquals("充值金额最低为1", ShadowToast.getTextOfLatestToast());
        // The refused amount creates no order.
        assertTrue(server.store.where("recharges", o -> true).isEmpty());
        assertTrue(((TextView) topup.findViewById(R.id.et_recharge)).isFocusable());
    }
}
