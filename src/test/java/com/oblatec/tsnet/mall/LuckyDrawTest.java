/*
 * Buys lucky-draw chances on the draw web page. The page's Exchange call opens a popup stored in
 * the `popupwindow` field, and paying there charges u1's fudou wallet. A too-short password is
 * rejected on the spot and a wrong one by the backend, with the balance unchanged. The correct one
 * takes 10 fudou per chance, raises the draw count and reloads the page once. A user without a
 * payment password is sent to set one, and the page's top-up link opens the top-up screen.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Store;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.PaymentpasswordActivity;
import com.oblatec.tsnet.activity.assets.TopupActivity;
import com.oblatec.tsnet.html.LuckyDrawWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the lucky-draw page buys draw chances with fudou, paid with the payment password. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest extends AppTest {

    /**
     * Starts the draw screen with the page URL in the "url" extra.
     */
    private static Activity openDraw() throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LuckyDrawWebView.class)
                .putExtra("url", "http://m.mall.example/view/jsp/APP/luckyDraw.jsp"));
    }

    /** The page's 兑换 button for `count` chances; the password popup it opens once the app knows a password is set. */
    private static View exchange(Activity draw, String count) throws Exception {
        // The popup is created or shown only after the call, so the next line waits for both.
        AppDriver.js(AppDriver.webView(draw), "JsToDrawInterface", "Exchange", count);
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(draw, "popupwindow") != null
                && ((PopupWindow) AppDriver.field(draw, "popupwindow")).isShowing()));
        return ((PopupWindow) AppDriver.field(draw, "popupwindow")).getContentView();
    }

    /** Types the payment password into the popup and taps 确定. */
    private static void pay(View popup, String password) {
        ((TextView) popup.findViewById(R.id.pay_int_edtx)).setText(password);
        // The password is taken as typed; the first check, on its format, gives a toast with no
        // wait.
        AppDriver.click(popup.findViewById(R.id.pay_yes_bt));
    }

    /**
     * Reads u1's balance as the string the wallet stores, such as "500.00".
     */
    private String fudou() {
        return Store.str(server.store.wallet("u1"), "fudou");
    }

    @Test
    public void exchangeDrawChancesWithTheRightPaymentPasswordOnly() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity draw = openDraw();
        WebView page = AppDriver.webView(draw);
        // The reload count taken before any payment is the baseline for the single reload expected
        // at the end.
        int reloads = shadowOf(page).getReloadInvocations();

        View popup = exchange(draw, "3");
        pay(popup, "123");
        assertEquals("支付密码格式错误", AppDriver.toast());
        pay(popup, "654321");
        assertTrue(AppDriver.waitFor(() -> "支付密码错误".equals(AppDriver.toast())));
        // Both refused payments leave the balance at its seeded 500.00.
        assertEquals("500.00", fudou());

        // The popup is fetched again through Exchange before the correct payment.
        popup = exchange(draw, "3");
        pay(popup, "123456");
        assertTrue(AppDriver.waitFor(() -> "兑换抽奖次数成功".equals(AppDriver.toast())));
        // 500.00 − 3 × 10 = 470.00.
        assertEquals("470.00", fudou()); // 3 chances at 10 fudou
        assertEquals(3, server.store.wallet("u1").get("drawCount").getAsInt());
        assertEquals(reloads + 1, shadowOf(page).getReloadInvocations()); // the page shows the new chances
    }

    @Test
    public void withoutAPaymentPasswordTheDrawAsksToSetOneAndOffersATopUp() throws Exception {
        assertTrue(AppDriver.login("wangwu", "111111"));
        Activity draw = openDraw();
        // wangwu has no payment password, so Exchange opens the set-password screen instead of the
        // popup.
        AppDriver.js(AppDriver.webView(draw), "JsToDrawInterface", "Exchange", "1");
        Activity set = AppDriver.next(draw);
        assertTrue(set instanceof PaymentpasswordActivity);
        assertEquals("13800000003", set.getIntent().getStringExtra("userPhone"));
        // u3's balance stays at 200.00, so nothing was charged.
        assertEquals("200.00", Store.str(server.store.wallet("u3"), "fudou"));
        AppDriver.js(AppDriver.webView(draw), "JsToDrawInterface", "GoRecharge"); // the page's 充值 link
        assertTrue(AppDriver.followNext(draw) instanceof TopupActivity);
    }
}
