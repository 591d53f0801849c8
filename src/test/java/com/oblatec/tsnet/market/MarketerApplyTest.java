/*
 * Walks the 集市坊 application of user zhangsan (u1) through the register activity's pages (info,
 * bank, nine papers, level, referral code and district) and checks what the test server stores.
 * bankPage, bankData, levelPage and submit must run in that order, and each leaves the activity on
 * the page the next one expects. verifiedMyTab sets u1's realnameauthstatus to "2" in the store
 * before logging in, and without it the flow stops at the verification message. Page state is read
 * from the fragments' static instance fields through AppDriver.field. The last test submits once
 * and then reopens the flow to reach the unpaid-fee redirect.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketerRegisterActivity;
import com.oblatec.tsnet.fragment.marketer.RegisterMarketerLevelFragment;
import com.oblatec.tsnet.fragment.marketer.RegisterMarketerPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** applying for a 集市坊 goes from the applicant's info through bank data and nine papers to a level and a
 * referral code; it first asks for real-name verification; a submitted application's unpaid fee goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class MarketerApplyTest extends AppTest {

    /**
     * The nine photo slots, in upload order. Slot i fills imagePath(i+1), and the same order is
     * compared against the stored paper fields below.
     */
    private static final int[] PAPERS = {R.id.srl_photo_set_ly, R.id.srl_photo_set_ly2, R.id.srl_photo_set_ly3, R.id.srl_photo_set_ly4,
            R.id.srl_photo_set_ly5, R.id.srl_photo_set_ly6, R.id.srl_photo_set_ly7, R.id.srl_photo_set_ly8, R.id.srl_photo_set_ly9};

    /** 我的 → 申请集市坊, past the info page (申请第一步) to the bank page once it has heard where the application stands. */
    private static MarketerRegisterActivity bankPage(Activity my) throws Exception {
        // For zhangsan, the srl_my_jsf row on the My tab opens the register activity, and its next
        // button leaves the info page.
        MarketerRegisterActivity apply = (MarketerRegisterActivity) AppDriver.tap(my, R.id.srl_my_jsf);
        AppDriver.click(apply, R.id.sbtn_marketer_register_next);
        // A non-empty title alone is not enough, so the wait also needs the bank card field to
        // exist, which shows the bank page has been inflated.
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(apply, R.id.tv_titlebar_title).length() > 0
                && apply.findViewById(R.id.et_marketer_register_bank_edcard) != null));
        AppDriver.settle(); // the bank page asks twice (onCreateView, onStart); a late answer meets an unbound page
        return apply;
    }

    /** Fills the bank page and goes on to the papers page. */
    private static void bankData(Activity apply) {
        AppDriver.type(apply, R.id.et_marketer_register_bank_edname, "张三");
        AppDriver.type(apply, R.id.et_marketer_register_bank_edcard, "6222000012345678");
        AppDriver.type(apply, R.id.et_marketer_register_bank_edback, "工商银行");
        AppDriver.type(apply, R.id.et_marketer_register_bank_edback2, "西湖支行");
        // This usually moves on to the papers page. When the server holds an unpaid application,
        // it finishes the activity with a toast instead, as the last test shows.
        AppDriver.click(apply, R.id.sbtn_marketer_register_bank_next);
    }

    /** A verified user without a shop, through info, bank data and the nine papers to the level page. */
    private Activity levelPage(Activity my) throws Exception {
        Activity apply = bankPage(my);
        bankData(apply);
        // Uploading starts only after the pager fragment's flagStatus reads "1".
        assertTrue(AppDriver.waitFor(() -> "1".equals(AppDriver.field(RegisterMarketerPagerFragment.instance, "flagStatus"))));
        // paper.png is staged once for all nine picks. Each loop pass waits for its own imagePathN
        // before the next pick, so uploads reach the server one at a time in slot order.
        AppDriver.photo("paper.png");
        for (int i = 0; i < PAPERS.length; i++) {
            AppDriver.pickPhoto(apply, PAPERS[i]);
            String uploaded = "imagePath" + (i + 1);
            assertTrue(AppDriver.waitFor(() -> AppDriver.field(RegisterMarketerPagerFragment.instance, uploaded) != null));
        }
        AppDriver.click(apply, R.id.sbtn_marketer_paper_next);
        Spinner levels = (Spinner) apply.findViewById(R.id.tv_marketer_apply_Spinner);
        assertTrue(AppDriver.waitFor(() -> levels.getAdapter() != null));
        // Selection index 2 is the third level, and the level fragment must then report grade "3".
        levels.setSelection(2); // 三级
        assertTrue(AppDriver.waitFor(() -> "3".equals(AppDriver.field(RegisterMarketerLevelFragment.instance, "grade"))));
        return apply;
    }

    /** Enters a valid referral code, agrees, picks the home district and submits: the application is sent. */
    private static void submit(Activity apply) throws Exception {
        // LS0002 is the referral code this store accepts, while the second test shows XX0000
        // refused.
        AppDriver.type(apply, R.id.et_marketer_hadcode, "LS0002");
        AppDriver.click(apply, R.id.cb_marketer_agreement);
        // forResult opens the district picker. The loop below takes the first entry of the
        // province, city and district lists, idling after each pick so the next list can fill
        // before it is read.
        Activity area = AppDriver.forResult(apply, R.id.srl_marketer_apply_hadcode5);
        for (int id : new int[]{R.id.my_set_adresschoose_listview_1, R.id.my_set_adresschoose_listview_2, R.id.my_set_adresschoose_listview_3}) {
            ListView list = (ListView) area.findViewById(id);
            assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() > 0));
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0); // 浙江省, 杭州市, 上城区
            AppDriver.idle();
        }
        // giveBack returns the picker's result, and the comma-joined names must then appear in the
        // address field.
        AppDriver.giveBack(apply, area);
        assertEquals("浙江省,杭州市,上城区", AppDriver.text(apply, R.id.et_marketer_address));
        AppDriver.click(apply, R.id.sbtn_marketer_apply_hadcode_next2);
        // A successful submit finishes the activity and shows the "under review" toast.
        assertTrue(AppDriver.waitFor(apply::isFinishing));
        assertEquals("申请成功,已提交您的资料，正在审核中", AppDriver.toast());
    }

    private Activity verifiedMyTab() throws Exception {
        // The verified status is set in the store before login so the app reads it when the user
        // loads.
        server.store.find("users", "userId", "u1").addProperty("realnameauthstatus", "2");
        return AppDriver.myTab(AppDriver.openApp("zhangsan", "123456"));
    }

    @Test
    public void applicationSendsUnverifiedUsersToTheirProfile() throws Exception {
        // This test skips verifiedMyTab, so the application page shows the verification prompt and
        // its button.
        MarketerRegisterActivity apply = bankPage(AppDriver.myTab(AppDriver.openApp("zhangsan", "123456")));
        assertTrue(AppDriver.waitFor(() -> "申请集市坊前请先完成实名认证".equals(AppDriver.text(apply, R.id.vp_marketer_flag_tx))));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.vp_marketer_flag_null_btn).getVisibility());

        AppDriver.click(apply.findViewById(R.id.vp_marketer_flag_null_btn));
        // The button starts UserInfoActivity and finishes the application screen.
        assertEquals("com.oblatec.tsnet.activity.vipcenter.UserInfoActivity", shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void applicationWithPapersLevelAndReferralCodeIsStored() throws Exception {
        Activity apply = levelPage(verifiedMyTab());
        // Submitting without a code is refused with a toast. The check button (hadcode_next) then
        // rejects the unknown code XX0000.
        AppDriver.click(apply, R.id.sbtn_marketer_apply_hadcode_next2);
        assertEquals("您没有邀请码，请选择“邀请码审核”再提交！", AppDriver.toast());
        AppDriver.type(apply, R.id.et_marketer_hadcode, "XX0000");
        AppDriver.click(apply, R.id.sbtn_marketer_apply_hadcode_next);
        assertTrue(AppDriver.waitFor(() -> "推荐码不存在".equals(AppDriver.toast())));
        AppDriver.type(apply, R.id.et_marketer_hadcode, "LS0002");
        // With a valid code but the agreement unticked, submit is still refused, and no
        // application row is stored.
        AppDriver.click(apply, R.id.sbtn_marketer_apply_hadcode_next2);
        assertEquals("请勾选协议：《样例购物城集市坊服务合作协议》", AppDriver.toast());
        assertEquals(0, server.store.table("marketerApplications").size());

        submit(apply);
        JsonObject application = server.store.find("marketerApplications", "userId", "u1");
        assertEquals("3", Store.str(application, "grade"));
        assertEquals("LS0002", Store.str(application, "referralCode"));
        assertEquals("330102", Store.str(application, "county"));
        assertEquals("l1", Store.str(application, "linkManId")); // the contact picked (the only one): 王小明
        List<String> papers = new ArrayList<>();
        // This field order matches the PAPERS slot order, so the list must equal u1's upload paths
        // in store order.
        for (String field : new String[]{"idCard", "idCardBack", "bankCard", "bankIdCard", "busLicense", "taxRegistration",
                "organization", "payment", "powerOfAttorney"}) {
            papers.add(Store.str(application, field));
        }
        List<String> uploads = new ArrayList<>();
        server.store.where("uploads", u -> "u1".equals(Store.str(u, "userId"))).forEach(u -> uploads.add(Store.str(u, "path")));
        assertEquals(uploads, papers);
        // The application's fee field holds the OID of a feeOrders entry; for grade 3 its money is
        // "3000.00" and its state "1".
        JsonObject fee = server.store.find("feeOrders", "OID", Store.str(application, "fee"));
        assertEquals("3000.00", Store.str(fee, "money"));
        assertEquals("1", Store.str(fee, "state"));
    }

    @Test
    public void unpaidApplicationFeeOpensPayment() throws Exception {
        Activity my = verifiedMyTab();
        submit(levelPage(my));
        JsonObject fee = server.store.find("feeOrders", "OID", Store.str(server.store.find("marketerApplications", "userId", "u1"), "fee"));

        // The same My tab is reused after submitting, and filling the bank page again now ends the
        // activity instead of opening the papers page.
        Activity apply = bankPage(my);
        bankData(apply);
        assertTrue(AppDriver.waitFor(apply::isFinishing));
        assertEquals("您还未支付平台使用费！", AppDriver.toast());
        Intent pay = shadowOf(apply).getNextStartedActivity();
        assertEquals("com.oblatec.tsnet.activity.order.PayWayActivity", pay.getComponent().getClassName());
        // PayWayActivity receives the fee's OID as orderId, and starting it shows that fee's
        // orderCode.
        assertEquals(Store.str(fee, "OID"), pay.getStringExtra("orderId"));
        assertEquals("订单号：" + Store.str(fee, "orderCode"), AppDriver.text(AppDriver.start(pay), R.id.pay_way_order_code));
    }
}
