/*
 * Pays a shop through its scanned payment code. codePay opens the app, logged in or not, and feeds
 * CODE to the scanner; order types 2 then 5 on the keypad and submits, landing on the payment
 * method screen; latest finds the order that submission stored on the server. Each test then picks
 * a way to pay and checks toasts, the next screen, the order's status and the buyer's fudou.
 * PayTask's paid switch is static, so tearDown sets it back to false after every test.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.pay.CodePayActivity;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** paying a shop by scanning its payment code: the amount typed on the keypad, paid with fudou or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayTest extends AppTest {
    /** 王五小吃's payment code as the scanner reads it. */
    private static final String CODE = "http://www.shop.example/app_download?u=u3&ts_community_type=sq_pay&object_id=s2";

    @Before
    public void setUp() throws Exception {
        Community.locateInShanghai();
    }

    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
    }

    @Test
    public void payTheScannedShopWithFudouAndClaimTheCashCoupon() throws Exception {
        // With a null name there is no login, and submitting then only toasts 请先登录 and starts no
        // activity.
        Activity guest = codePay(null, null);
        keys(guest, R.id.code_pay_tx2, R.id.code_pay_tx5);
        AppDriver.click(guest, R.id.code_pay_btn2);
        assertTrue(AppDriver.waitFor(() -> "请先登录".equals(AppDriver.toast())));
        assertNull(shadowOf(guest).getNextStartedActivity());

        Activity pay = order("zhangsan", "123456");
        // The same JsonObject is checked again after paying, and it shows the new status without a
        // second lookup.
        JsonObject order = latest();
        assertEquals("1002", order.get("orderType").getAsString()); // a payment, no goods
        // WeChat is chosen first and fudou last, and the fudou choice is the one used.
        AppDriver.click(pay, R.id.rl_wx); // WeChat first, then fudou: fudou is paid
        AppDriver.click(pay, R.id.rl_fu_dou);
        AppDriver.click(pay, R.id.tv_pay_confirm);
        View popup = ((PopupWindow) AppDriver.field(pay, "passwordPopup")).getContentView();
        ((EditText) popup.findViewById(R.id.pay_int_edtx)).setText("123456");
        AppDriver.click(popup.findViewById(R.id.pay_yes_bt));
        // paid 25: one of the shop's cash coupons (one per full 20) is offered, and claimed
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(pay, "couponPopup") != null));
        assertEquals("1008", order.get("orderStatus").getAsString()); // done once paid: 交易完成
        // The buyer's fudou falls by the 25 paid: 500.00, as the second test finds it untouched,
        // becomes 475.00.
        assertEquals("475.00", server.store.wallet("u1").get("fudou").getAsString());
        AppDriver.click(((PopupWindow) AppDriver.field(pay, "couponPopup")).getContentView().findViewById(R.id.pay_send_coupon_btn));
        Activity community = AppDriver.next(pay);
        assertTrue(community instanceof CommunityMainActivity);
        assertEquals("已领取1张现金券", AppDriver.toast());
        assertEquals(1, server.store.where("userCoupons", h -> "u1".equals(h.get("userId").getAsString()) && "sc3".equals(h.get("cId").getAsString())).size());
        assertFalse(ShadowToast.showedToast("支付失败")); // the fudou answer is not taken for an Alipay order string
    }

    @Test
    public void alipayPaidIsReportedAndCancelledLeavesTheOrderUnpaid() throws Exception {
        // With the switch true, PayTask reports success, so 支付成功 is toasted and the community main
        // screen follows.
        PayTask.setTestPaid(true);
        Activity paid = order("zhangsan", "123456");
        AppDriver.click(paid, R.id.rl_zhifubao);
        AppDriver.click(paid, R.id.tv_pay_confirm);
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("支付成功")));
        assertTrue(AppDriver.next(paid) instanceof CommunityMainActivity);

        PayTask.setTestPaid(false);
        // The second order is placed without logging in again.
        Activity pay = order(null, null);
        JsonObject order = latest();
        AppDriver.click(pay, R.id.rl_zhifubao);
        AppDriver.click(pay, R.id.tv_pay_confirm);
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("用户中途取消")));
        // A cancel at Alipay still leaves the pay screen, for the community screen opened on tab
        // 3.
        CommunityMainActivity orders = (CommunityMainActivity) AppDriver.next(pay);
        assertEquals(3, orders.getIntent().getIntExtra("id", 0)); // the community's orders tab
        // The order keeps status 1001, and no fudou is taken.
        assertEquals("1001", order.get("orderStatus").getAsString());
        assertEquals("500.00", server.store.wallet("u1").get("fudou").getAsString());
        // the unpaid order's details open from that tab (no pay time yet) and read unpaid
        String code = order.get("orderCode").getAsString();
        // The && asks for rows only once the list exists.
        assertTrue(AppDriver.waitFor(() -> Orders.list(orders) != null) && AppDriver.rows(Orders.list(orders), 1));
        Activity details = Orders.details(orders, code);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(details).contains("您还未支付此订单")));
        // All the screen's texts are the failure message, so a miss shows what the screen held.
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).contains(code));
    }

    /** Opens the app (after logging in, unless name is null) and scans 王五小吃's payment code. */
    private static Activity codePay(String name, String password) throws Exception {
        Activity mall = AppDriver.openApp(name, password);
        Community.scan(mall, CODE);
        Activity codePay = AppDriver.followNext(mall);
        assertTrue(codePay instanceof CodePayActivity);
        // The pay screen fills in the shop's name after opening, so the test waits for it.
        assertTrue(AppDriver.waitFor(() -> "王五小吃".equals(AppDriver.text(codePay, R.id.code_pay_shop))));
        return codePay;
    }

    /** 25 typed on the pay screen's keypad and sent: the payment method screen the new order opened. */
    private static Activity order(String name, String password) throws Exception {
        Activity codePay = codePay(name, password);
        keys(codePay, R.id.code_pay_tx2, R.id.code_pay_tx5);
        assertEquals("25", AppDriver.text(codePay, R.id.code_pay_edtx));
        AppDriver.click(codePay, R.id.code_pay_btn2);
        Activity pay = AppDriver.next(codePay);
        assertTrue(pay instanceof ComPayWayActivity);
        return pay;
    }

    /**
     * Clicks each key id in turn, so the digits are typed left to right.
     */
    private static void keys(Activity codePay, int... keys) {
        for (int key : keys) {
            AppDriver.click(codePay, key);
        }
    }

    private JsonObject latest() {
        List<JsonObject> mine = server.store.where("cOrders", o -> "s2".equals(o.get("storeId").getAsString()) && "25.00".equals(o.get("payAmount").getAsString())
                && "1002".equals(o.get("orderType").getAsString()));
        // The last match is taken as the newest 25.00 payment to s2; with no match, get(-1) throws
        // IndexOutOfBoundsException.
        return mine.get(mine.size() - 1);
    }
}
