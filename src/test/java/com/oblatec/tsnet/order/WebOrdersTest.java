/*
 * These tests open the web order list from the My tab as zhangsan and act in place of its web page
 * by calling the JavaScript interface object the activity registers. They check the loaded address
 * and its token, the jump to shipping info, that the page survives recreation, and fudou payment
 * against the wallet and order records in the server store.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.order.ShipInfoActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.html.OrderStatusWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** the web order list opened from the My tab, its fudou payment and its logistics link. */
@RunWith(RobolectricTestRunner.class)
public class WebOrdersTest extends AppTest {

    /** Opens the My tab and clicks one of its order-status entries; returns the web order list. */
    private OrderStatusWebActivity ordersFromMyTab(int entry) throws Exception {
        // The cast holds only for My tab entries that open the web order list.
        return (OrderStatusWebActivity) AppDriver.fromMyTab("zhangsan", "123456", entry);
    }

    private static OrderStatusWebActivity.OrderStatusJsInterface page(Activity web) {
        // Fetches the object registered under this name in the shadow WebView, so calling its
        // methods does what the page's script would.
        return (OrderStatusWebActivity.OrderStatusJsInterface) shadowOf(AppDriver.webView(web)).getJavascriptInterface("JsToJavaOrderInterface");
    }

    @Test
    public void toReceiveListShowsTheCouriersTrace() throws Exception {
        OrderStatusWebActivity web = ordersFromMyTab(R.id.tv_inbound);
        String url = shadowOf(AppDriver.webView(web)).getLastLoadedUrl();
        String token = TSApplication.getUser(RuntimeEnvironment.getApplication(), null).getToken();
        // The to-receive entry loads the order list for the logged-in user's token with status
        // 1003.
        assertTrue(url, url.contains("/order/getProductOrderListByJson1.htm?token=" + token) && url.contains("status=1003"));
        assertFalse(ShadowLog.getLogsForTag("网页链接：").toString().contains(token)); // the address is logged without it

        // Asks for the logistics of one order number, as the page would, and the next screen shows
        // its courier trace.
        page(web).checkTheLogisticsAPP("TS2026110100003");
        Activity ship = AppDriver.followNext(web);
        assertTrue(ship instanceof ShipInfoActivity);
        assertTrue(AppDriver.waitFor(() -> OrderSteps.showing(ship, "快件已到达杭州转运中心")));
        assertTrue(OrderSteps.showing(ship, "SF1000000003"));
    }

    @Test
    public void theListStaysAfterThePhoneIsTurned() throws Exception {
        OrderStatusWebActivity web = ordersFromMyTab(R.id.tv_pending_payment);
        // A second activity built from the same intent and run through to resumed, so it can be
        // recreated below.
        ActivityController<OrderStatusWebActivity> turned = Robolectric.buildActivity(OrderStatusWebActivity.class, web.getIntent()).setup();
        shadowOf(AppDriver.webView(turned.get())).pushEntryToHistory(AppDriver.webView(turned.get()).getUrl()); // the page came
        // Destroys and rebuilds the activity as a rotation would; turned.get() then returns the
        // new instance.
        turned.recreate();
        String url = AppDriver.webView(turned.get()).getUrl();
        // The new instance has to hold the order list address again, not a null one.
        assertTrue(url, url != null && url.contains("/order/getProductOrderListByJson1.htm"));
    }

    @Test
    public void fudouPaysAnOrderOfTheToPayListWhenTheBalanceCovers() throws Exception {
        OrderStatusWebActivity web = ordersFromMyTab(R.id.tv_pending_payment);
        server.store.wallet("u1").addProperty("fudou", "50.00");
        AppDriver.onBridge(() -> page(web).fbhtml5pay("o1", "o1")); // the page's call comes on the bridge thread
        // The dialog hiding marks the end of the payment request, whatever its result.
        assertTrue(AppDriver.waitFor(() -> !((ProgressDialog) AppDriver.field(web, "dialog")).isShowing()));
        assertEquals("1", server.store.find("orders", "orderId", "o1").get("state").getAsString());
        // With 50.00 the balance does not cover the order, so it stays unpaid and nothing is
        // taken.
        assertEquals("50.00", server.store.wallet("u1").get("fudou").getAsString());

        server.store.wallet("u1").addProperty("fudou", "500.00");
        page(web).fbhtml5pay("o1", "o1");
        assertTrue(AppDriver.waitFor(() -> "2".equals(server.store.find("orders", "orderId", "o1").get("state").getAsString())));
        // 500.00 − 441.00 = 59.00, so order o1 costs 59.00 fudou.
        assertEquals("441.00", server.store.wallet("u1").get("fudou").getAsString());
    }
}
