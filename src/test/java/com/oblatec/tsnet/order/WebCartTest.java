/*
 * Hosts the web cart fragment in the main activity and drives it as its page would. URLs are
 * passed through the app's URL hook, and the JavaScript bridge is called with the arguments the
 * page sends. Page navigation is checked through the tab bar's visibility and the URLs loaded, and
 * payments through order state and wallet balance in the backend store. A payment that ends
 * usually starts OrderStatusWebActivity, and status() reads its status extra: "1001" for the
 * to-pay list, "" for all orders. The insufficient fudou call starts no activity. Alipay success
 * is switched by the static PayTask flag, reset after each test.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.fragment.ShoppingCartWebFragment;
import com.oblatec.tsnet.html.OrderStatusWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the web cart's pages, paying its order (fudou, Alipay, WeChat) and favoriting from it, as its page calls the app. */
@RunWith(RobolectricTestRunner.class)
public class WebCartTest extends AppTest {

    /**
     * Name under which the fragment exposes its JavaScript interface to the page; AppDriver.js
     * calls its methods by this name.
     */
    private static final String BRIDGE = "JsToJavaOrderInterface";

    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
    }

    private String state(String orderId) {
        return server.store.find("orders", "orderId", orderId).get("state").getAsString();
    }

    /**
     * Fails unless the started activity is the web order list; returns which status list it was
     * asked to show.
     */
    private static String status(Activity orders) {
        assertTrue(orders instanceof OrderStatusWebActivity);
        return orders.getIntent().getStringExtra("fragment_order_status");
    }

    @Test
    public void cartPagesLeadFromTheUsersCartThroughTheOrderFormToTheToPayOrders() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        WebView web = OrderSteps.webCart(main);
        String cart = shadowOf(web).getLastLoadedUrl();
        String token = TSApplication.getUser(RuntimeEnvironment.getApplication(), null).getToken();
        // The cart URL carries the logged-in user's token and mt=a.
        assertTrue(cart, cart.endsWith("/queryMyShoppingCarHtml5.htm?token=" + token + "&mt=a"));

        OrderSteps.navigate(web, cart);
        assertEquals(View.VISIBLE, main.findViewById(R.id.act_main_bottom_menu).getVisibility());
        OrderSteps.navigate(web, "http://m.shop.example/fitOrderInfoHtml5.htm?carIds=1000&_ACTION_=OPEN_WINDOW");
        // The order form opened with OPEN_WINDOW hides the bottom tab bar; the cart page showed
        // it.
        assertEquals(View.GONE, main.findViewById(R.id.act_main_bottom_menu).getVisibility()); // the order form hides the tabs
        OrderSteps.navigate(web, "http://m.shop.example/fitOrderInfoHtml5.htm?_ACTION_=GO_BACK");
        // GO_BACK loads the cart URL again.
        assertEquals(cart, shadowOf(web).getLastLoadedUrl());

        OrderSteps.navigate(web, "http://m.shop.example/fitOrderInfoHtml5.htm?carIds=1000&_ACTION_=OPEN_WINDOW");
        OrderSteps.navigate(web, "http://m.shop.example/payOrderProHtml5.htm?orderId=o1&_ACTION_=OPEN_WINDOW");
        OrderSteps.pressBack(web); // leaving the pay page
        // Backing out of the pay page leaves the payment unfinished, so the to-pay list (1001) is
        // opened.
        Activity orders = AppDriver.next(main);
        assertEquals("1001", status(orders));
        String list = shadowOf(AppDriver.webView(orders)).getLastLoadedUrl();
        assertTrue(list, list.contains("/order/getProductOrderListByJson1.htm?token=" + token) && list.contains("status=1001"));

        // The page's payReturn call leads to the same to-pay list.
        AppDriver.js(web, BRIDGE, "payReturn");
        assertEquals("1001", status(AppDriver.next(main)));
    }

    @Test
    public void fudouPaysTheWebCartOrderOnlyWhenTheBalanceCovers() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        WebView web = OrderSteps.webCart(main);
        // 50.00 fudou is less than order o1 costs.
        server.store.wallet("u1").addProperty("fudou", "50.00");
        AppDriver.js(web, BRIDGE, "fbhtml5pay", "o1", "1001");
        ShoppingCartWebFragment cart = OrderSteps.webCartFragment(main);
        // Waits on the fragment's pay dialog, read by reflection, to know the request finished
        // before checking that nothing changed.
        assertTrue(AppDriver.waitFor(() -> !((ProgressDialog) AppDriver.field(cart, "payDialog")).isShowing()));
        assertEquals("1", state("o1"));
        assertEquals("50.00", server.store.wallet("u1").get("fudou").getAsString());
        assertNull(shadowOf(main).getNextStartedActivity());

        server.store.wallet("u1").addProperty("fudou", "500.00");
        AppDriver.js(web, BRIDGE, "fbhtml5pay", "o1", "1001");
        // With 500.00 the payment succeeds and all orders are shown.
        assertEquals("", status(AppDriver.next(main))); // paid: all my orders
        assertEquals("2", state("o1"));
        // The debit is 500.00 − 441.00 = 59.00.
        assertEquals("441.00", server.store.wallet("u1").get("fudou").getAsString());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaidUnlessThePaymentSucceeds() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        WebView web = OrderSteps.webCart(main);
        AppDriver.js(web, BRIDGE, "alipayhtml5pay", "o1", "o1");
        // The Alipay stub reports a cancel by default, leading back to the to-pay list.
        assertEquals("1001", status(AppDriver.next(main))); // cancelled: back to the orders to pay
        assertEquals("用户中途取消", AppDriver.toast());
        assertEquals("1", state("o1"));

        // o2 is already paid, so the backend refuses and only a toast follows.
        AppDriver.js(web, BRIDGE, "alipayhtml5pay", "o2", "TS2026110100002"); // already paid
        assertTrue(AppDriver.waitFor(() -> "订单不存在或已支付".equals(AppDriver.toast())));

        // Reset first, so the wait below sees the flag set by this call.
        TSApplication.wxPayFlag = 0;
        AppDriver.js(web, BRIDGE, "wxhtml5pay", "o1", "o1");
        assertTrue(AppDriver.waitFor(() -> TSApplication.wxPayFlag == 1)); // WeChat was asked, but isn't installed
        assertEquals("1", state("o1"));

        // Makes the Alipay stub report success for the next request.
        PayTask.setTestPaid(true);
        AppDriver.js(web, BRIDGE, "alipayhtml5pay", "o1", "o1");
        assertEquals("", status(AppDriver.next(main)));
        assertEquals("支付成功", AppDriver.toast());
    }

    @Test
    public void aCartItemIsFavoritedAndUnfavorited() throws Exception {
        WebView web = OrderSteps.webCart(AppDriver.openApp("zhangsan", "123456"));
        // The same removeCollect call toggles: it adds the favorite first, then removes it.
        AppDriver.js(web, BRIDGE, "removeCollect", "1001", "p6,", "");
        assertTrue(AppDriver.waitFor(() -> "收藏成功！".equals(AppDriver.toast())));
        assertEquals(1, server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString())
                && "p6".equals(f.get("FF_PRODUCT_ID").getAsString())).size());

        AppDriver.js(web, BRIDGE, "removeCollect", "1001", "p6,", "");
        assertTrue(AppDriver.waitFor(() -> "取消收藏！".equals(AppDriver.toast())));
        assertTrue(server.store.where("favorites", f -> "p6".equals(f.get("FF_PRODUCT_ID").getAsString())).isEmpty());
    }

    @Test
    public void aGuestsWebCartHasNoTokenAndFavoritingAsksForLogin() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        WebView web = OrderSteps.webCart(main);
        // Without a user the cart URL has no token, leaving "?&mt=a".
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/queryMyShoppingCarHtml5.htm?&mt=a"));
        int before = server.store.table("favorites").size();
        AppDriver.js(web, BRIDGE, "removeCollect", "1001", "p2,", "");
        assertEquals("请先进行登录", AppDriver.toast());
        // Favoriting as a guest opens the login screen and writes no favorite.
        assertTrue(AppDriver.next(main) instanceof UserLoginActivity);
        assertEquals(before, server.store.table("favorites").size());
    }
}
