package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketerRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** G1/G2: applying for a 集市坊 first asks for real-name verification; an application whose fee is unpaid goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class MarketerApplyTest extends AppTest {

    @Test
    public void applicationSendsUnverifiedUsersToTheirProfile() throws Exception {
        MarketerRegisterActivity apply = (MarketerRegisterActivity) AppDriver.fromMyTab("zhangsan", "123456", R.id.srl_my_jsf);
        assertTrue(AppDriver.waitFor(() -> "申请集市坊前请先完成实名认证".equals(AppDriver.text(apply, R.id.vp_marketer_flag_tx))));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.vp_marketer_flag_null_btn).getVisibility());

        AppDriver.click(apply.findViewById(R.id.vp_marketer_flag_null_btn));
        assertEquals("com.oblatec.tsnet.activity.vipcenter.UserInfoActivity", shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void unpaidApplicationFeeOpensPayment() throws Exception {
        server.store.find("users", "userId", "u1").addProperty("realnameauthstatus", "2");
        JsonObject fee = new JsonObject();
        fee.addProperty("userId", "u1");
        fee.addProperty("orderCode", "JS1");
        fee.addProperty("money", "300.00");
        fee.addProperty("state", "1");
        server.store.insert("feeOrders", "OID", fee);
        JsonObject application = new JsonObject();
        application.addProperty("userId", "u1");
        application.addProperty("fee", fee.get("OID").getAsString());
        server.store.table("marketerApplications").add(application);

        Activity apply = AppDriver.fromMyTab("zhangsan", "123456", R.id.srl_my_jsf);
        assertTrue(AppDriver.waitFor(apply::isFinishing));
        Intent pay = shadowOf(apply).getNextStartedActivity();
        assertEquals("com.oblatec.tsnet.activity.order.PayWayActivity", pay.getComponent().getClassName());
        assertEquals(fee.get("OID").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("JS1", pay.getStringExtra("orderCode"));
    }
}
