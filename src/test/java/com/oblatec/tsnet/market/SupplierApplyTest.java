/*
 * Drives the supplier application screens as user zhangsan (u1) and checks the validation toasts,
 * the intents started and the stored application. verifiedForm sets u1's status to verified in the
 * store, opens the given My tab entry, waits for the form to show, selects the single contact and
 * fills the seven company fields. Licence dates are set afterwards through Market.pickDate. The
 * srl_my_apply entry gives the ordinary application, and srl_my_vip the VIP one, which also asks
 * for a fee voucher.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierBankInfoActivity;
import com.oblatec.tsnet.activity.supplier.SupplierFirmInfoActivity;
import com.oblatec.tsnet.activity.supplier.SupplierPaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** the supplier application asks unverified users for real-name verification, and takes verified ones through
 * company data (licence dates from the date screen), bank data and papers to an application under review. */
@RunWith(RobolectricTestRunner.class)
public class SupplierApplyTest extends AppTest {

    private Activity verifiedForm(int entry) throws Exception {
        server.store.find("users", "userId", "u1").addProperty("realnameauthstatus", "2");
        Activity form = AppDriver.fromMyTab("zhangsan", "123456", entry);
        // The form part becomes visible only once the app has read the verified status; the
        // unverified test expects GONE.
        assertTrue(AppDriver.waitFor(() -> form.findViewById(R.id.vp_suppiler_flag_edly).getVisibility() == View.VISIBLE));
        Spinner contacts = (Spinner) form.findViewById(R.id.tv_supplier_apply_Spinner);
        // Exactly one contact is offered. Selecting it must set the activity's linkManId to l1,
        // which the VIP test later finds stored.
        assertTrue(AppDriver.waitFor(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 1));
        contacts.setSelection(0);
        assertTrue(AppDriver.waitFor(() -> "l1".equals(AppDriver.field(form, "linkManId"))));
        int[] ids = {R.id.et_supplier_firm_name, R.id.et_supplier_firm_name2, R.id.et_supplier_firm_add, R.id.et_supplier_firm_phone,
                R.id.et_supplier_firm_email, R.id.et_supplier_firm_fanwei, R.id.et_supplier_firm_brand};
        // The values pair with the ids by index, and both arrays hold seven entries.
        String[] values = {"张三贸易有限公司", "张三", "杭州市西湖路1号", "057188888888", "zs@trade.com", "服装批发", "三记"};
        for (int i = 0; i < ids.length; i++) {
            AppDriver.type(form, ids[i], values[i]);
        }
        return form;
    }

    @Test
    public void unverifiedUserIsAskedForRealName() throws Exception {
        SupplierFirmInfoActivity apply = (SupplierFirmInfoActivity) AppDriver.fromMyTab("zhangsan", "123456", R.id.srl_my_apply);
        // Without the store change the form stays hidden and only the verification message shows.
        assertTrue(AppDriver.waitFor(() -> "申请供应商前请先完成实名认证".equals(AppDriver.text(apply, R.id.vp_suppiler_flag_tx))));
        assertEquals(View.GONE, apply.findViewById(R.id.vp_suppiler_flag_edly).getVisibility());
    }

    @Test
    public void licenceDatesArePickedAndMustBeInOrder() throws Exception {
        Activity form = verifiedForm(R.id.srl_my_apply);
        AppDriver.click(form, R.id.sbtn_supplier_firm_next);
        // With no licence dates picked, the form is refused before any date check.
        assertEquals("申请条件不能为空", AppDriver.toast());

        Market.pickDate(form, R.id.supplier_firm_start_time_ly, 2027, 6, 1);
        // A start of 2027-06-01 after an end of 2026-01-01 is refused with the validity toast, and
        // no activity is started.
        Market.pickDate(form, R.id.supplier_firm_end_time_ly, 2026, 1, 1);
        // A picked date is shown with a 00:00:00 time part.
        assertEquals("2027-06-01 00:00:00", AppDriver.text(form, R.id.supplier_firm_start_time));
        AppDriver.click(form, R.id.sbtn_supplier_firm_next);
        assertEquals("营业执照有效期错误!", AppDriver.toast());
        assertNull(shadowOf(form).getNextStartedActivity());

        Market.pickDate(form, R.id.supplier_firm_end_time_ly, 2030, 12, 31);
        AppDriver.click(form, R.id.sbtn_supplier_firm_next);
        // A later end date passes the check. The bank activity receives the extra suppiler = 1 and
        // the end date as the same string.
        Intent bank = shadowOf(form).getNextStartedActivity();
        assertEquals(SupplierBankInfoActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals(1, bank.getIntExtra("suppiler", 0));
        assertEquals("2030-12-31 00:00:00", bank.getStringExtra("expiryDateEndStr"));
    }

    @Test
    public void vipApplicationGoesThroughBankDataAndPapers() throws Exception {
        Activity form = verifiedForm(R.id.srl_my_vip);
        Market.pickDate(form, R.id.supplier_firm_start_time_ly, 2025, 3, 1);
        Market.pickDate(form, R.id.supplier_firm_end_time_ly, 2035, 3, 1);
        Activity bank = AppDriver.tap(form, R.id.sbtn_supplier_firm_next);
        AppDriver.type(bank, R.id.tv_supplier_name, "工商银行");
        AppDriver.type(bank, R.id.et_supplier_bank_info, "西湖支行");
        AppDriver.type(bank, R.id.et_supplier_bank_info2, "张三贸易有限公司");
        // A card number with a hyphen is refused as badly formed, while the all-digit number below
        // passes.
        AppDriver.type(bank, R.id.et_supplier_bank_card, "6222-0001");
        AppDriver.click(bank, R.id.sbtn_supplier_bank_next);
        assertEquals("银行卡号格式错误", AppDriver.toast());
        AppDriver.type(bank, R.id.et_supplier_bank_card, "6222000012345678");
        SupplierPaperActivity papers = (SupplierPaperActivity) AppDriver.tap(bank, R.id.sbtn_supplier_bank_next);

        AppDriver.photo("paper.png");
        // Nine paper slots are filled here. The tenth slot, srl_record10, holds the fee voucher
        // that only the VIP path demands.
        int[] slots = {R.id.srl_record, R.id.srl_record2, R.id.srl_record3, R.id.srl_record4, R.id.srl_record5, R.id.srl_record6,
                R.id.srl_record7, R.id.srl_record8, R.id.srl_record9};
        for (int i = 0; i < slots.length; i++) {
            AppDriver.pickPhoto(papers, slots[i]);
            int uploaded = i + 1;
            // Waiting for u1's upload count to reach i + 1 makes each upload land before the next
            // pick. The copy into uploaded gives the lambda an effectively final value.
            assertTrue(AppDriver.waitFor(() -> server.store.where("uploads", u -> "u1".equals(Store.str(u, "userId"))).size() == uploaded));
        }
        for (String file : new String[]{"organizationFile", "brandRegBookFile", "legalPersonIdcardImage", "idCardNoFile",
                "busLicenseNumberFile", "taxRegistrationFile", "idcardNoBackFile", "bankIdCardFile", "qualitInspectionReportFile"}) {
            assertTrue(AppDriver.waitFor(() -> AppDriver.field(papers, file) != null)); // answers may land out of order
        }
        AppDriver.click(papers, R.id.cb_supplier_agreement);
        AppDriver.click(papers, R.id.sbtn_supplier_paper_next);
        assertEquals("收费凭证错误,请重新选择", AppDriver.toast()); // a VIP supplier pays a fee first
        AppDriver.pickPhoto(papers, R.id.srl_record10);
        // After the voucher upload sets chargeVoucherFile, the same submit goes through.
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(papers, "chargeVoucherFile") != null));
        AppDriver.click(papers, R.id.sbtn_supplier_paper_next);

        assertTrue(AppDriver.waitFor(papers::isFinishing));
        assertEquals("申请已提交，请等待审核", AppDriver.toast());
        JsonObject apply = server.store.find("supplierApplications", "userId", "u1");
        // The stored application is flagged vip and keeps the company, card, end date and contact
        // typed in earlier.
        assertTrue(apply.get("vip").getAsBoolean());
        assertEquals("张三贸易有限公司", Store.str(apply, "companyName"));
        assertEquals("6222000012345678", Store.str(apply, "bankCard"));
        assertEquals("2035-03-01 00:00:00", Store.str(apply, "expiryDateEndStr"));
        assertEquals("l1", Store.str(apply, "linkManId"));
        // The voucher path stored with the application must match one of the upload records.
        assertTrue(server.store.find("uploads", "path", Store.str(apply, "chargeVoucherFile")) != null);
    }
}
