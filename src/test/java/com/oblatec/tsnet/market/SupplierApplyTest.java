package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierFirmInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H1: the supplier application asks unverified users for real-name verification, and shows verified ones the form. */
@RunWith(RobolectricTestRunner.class)
public class SupplierApplyTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void unverifiedUserIsAskedForRealName() throws Exception {
        SupplierFirmInfoActivity apply = (SupplierFirmInfoActivity) Market.fromMyTab("zhangsan", "123456", R.id.srl_my_apply);
        assertTrue(AppDriver.waitFor(() -> "申请供应商前请先完成实名认证".equals(Market.text(apply, R.id.vp_suppiler_flag_tx))));
        assertEquals(View.GONE, apply.findViewById(R.id.vp_suppiler_flag_edly).getVisibility());
    }

    @Test
    public void verifiedUserGetsTheFormWhichWantsEveryField() throws Exception {
        server.store.find("users", "userId", "u1").addProperty("realnameauthstatus", "2");
        SupplierFirmInfoActivity apply = (SupplierFirmInfoActivity) Market.fromMyTab("zhangsan", "123456", R.id.srl_my_apply);
        assertTrue(AppDriver.waitFor(() -> apply.findViewById(R.id.vp_suppiler_flag_edly).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, apply.findViewById(R.id.vp_suppiler_flag_ly).getVisibility());

        Market.click(apply.findViewById(R.id.sbtn_supplier_firm_next));
        assertEquals("申请条件不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.followNext(apply));
        assertTrue(server.store.where("supplierApplications", a -> true).isEmpty());
    }
}
