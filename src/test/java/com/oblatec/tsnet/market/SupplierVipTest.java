/*
 * Checks a non-VIP supplier's upgrade request. The user record is made non-VIP first; then the
 * upgrade screen must refuse to go on without a voucher image and accept one picked from the
 * gallery. After that it must finish with a success toast and store a vipApplications record whose
 * voucher equals the activity's chargeVoucherFileName. Reopening the same tab then shows the
 * in-review notice and hides the input area.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierVipFirmInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a supplier that is not VIP asks to become one with an uploaded payment voucher; then the request is in review. */
@RunWith(RobolectricTestRunner.class)
public class SupplierVipTest extends AppTest {

    @Test
    public void supplierSendsAVoucherToBecomeVip() throws Exception {
        // VIP status is cleared in the store before login, so the app loads this user as not VIP.
        server.store.find("users", "userId", "u3").addProperty("vipSupplier", false);
        Activity upgrade = AppDriver.fromMyTab("wangwu", "111111", R.id.srl_my_vip);
        assertTrue(upgrade instanceof SupplierVipFirmInfoActivity);
        assertTrue(AppDriver.waitFor(() -> upgrade.findViewById(R.id.srl_vip_null_tx).getVisibility() == View.VISIBLE));
        // Pressing next with no voucher picked gives the voucher-error toast and the screen stays
        // open.
        AppDriver.click(upgrade, R.id.sbtn_supplier_vip_paper_next);
        assertEquals("收费凭证图片错误，请重新上传", AppDriver.toast());

        // paper.png is made available as the photo before the picker is opened from
        // srl_vip_record, and the wait ends once the activity has recorded its file name.
        AppDriver.photo("paper.png");
        AppDriver.pickPhoto(upgrade, R.id.srl_vip_record);
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(upgrade, "chargeVoucherFileName") != null));
        AppDriver.click(upgrade, R.id.sbtn_supplier_vip_paper_next);
        assertTrue(AppDriver.waitFor(upgrade::isFinishing));
        assertEquals("申请成功,已提交您的资料，正在审核中", AppDriver.toast());
        JsonObject apply = server.store.find("vipApplications", "userId", "u3");
        // The stored voucher must be the same name the activity held, which ties the request to
        // the uploaded file.
        assertEquals(AppDriver.field(upgrade, "chargeVoucherFileName"), Store.str(apply, "voucher"));

        // Opening the tab again with no credentials passed must show the pending notice for the
        // request written above, and the input area must be gone.
        Activity again = AppDriver.fromMyTab(null, null, R.id.srl_my_vip);
        assertTrue(AppDriver.waitFor(() -> "您的VIP申请正在审核中".equals(AppDriver.text(again, R.id.srl_vip_flag_tx))));
        assertEquals(View.GONE, again.findViewById(R.id.srl_vip_input).getVisibility());
    }
}
