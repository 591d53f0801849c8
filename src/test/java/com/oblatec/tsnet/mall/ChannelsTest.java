/*
 * Drives the home page's channel links under Robolectric and checks each opened screen against the
 * test backend's store. channel() asks the home page for a named channel and returns the activity
 * it starts. Later steps call that screen's WebView through its script bridge by name, as the
 * page's buttons would. Logged-in runs expect the user id u1, so every store query filters on it.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.html.BuyTwoWebView;
import com.oblatec.tsnet.html.BuyWebView;
import com.oblatec.tsnet.html.CouponCenterWebView;
import com.oblatec.tsnet.html.MarketWebView;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.html.SupplierWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the home page's channels: the brand channel page, a notice page, the coupon centre, the marketer and supplier directories (keeping a shop). */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest extends AppTest {

    /**
     * Sends the home page's homepage action with the channel name and follows whatever activity
     * main starts next. The caller checks the screen's type, because the channel name alone
     * decides which screen opens.
     */
    private static Activity channel(Activity main, String name) throws Exception {
        MallSteps.home(main, "homepage", name);
        return AppDriver.followNext(main);
    }

    /** The coupon centre's 立即领取 on coupon cp2: the page's call comes on the bridge thread. */
    private static void claim(Activity centre) throws Exception {
        // Casting the bridge object registered under this name to the page's own interface lets
        // couponList be called directly with coupon cp2 and the second argument 1001, instead of
        // by method name through AppDriver.js.
        CouponCenterWebView.CouponJsInterface page = (CouponCenterWebView.CouponJsInterface)
                shadowOf(AppDriver.webView(centre)).getJavascriptInterface("JsToJavaCouponInterface");
        AppDriver.onBridge(() -> page.couponList("cp2", "1001"));
    }

    /**
     * Counts u1's favourite rows with the given type and owner id, so a result of 0 means no such
     * row is left in the store.
     */
    private int favourites(String type, String owner) {
        return server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString()) && type.equals(f.get("FF_TYPE").getAsString())
                && owner.equals(f.get("FF_PRODUCT_ID").getAsString())).size();
    }

    @Test
    public void couponCentreClaimsACouponOnceForAUser() throws Exception {
        // A guest opened with no login still sees the coupon with 20 left, but claiming it starts
        // the login screen instead of reaching the backend.
        Activity guest = channel(AppDriver.openApp(null, null), "coupon");
        assertTrue(guest instanceof CouponCenterWebView);
        assertTrue(AppDriver.page(AppDriver.webView(guest)).contains("坚果礼盒立减5元 剩20 立即领取"));
        claim(guest);
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Activity centre = channel(AppDriver.openApp("zhangsan", "123456"), "coupon");
        // Once logged in, the centre's URL carries the user id, so the page can list that user's
        // coupons.
        assertTrue(MallSteps.url(AppDriver.webView(centre)).contains("uId=u1"));
        claim(centre);
        // The claim answers off the main thread, so the toast is polled with waitFor instead of
        // being read at once.
        assertTrue(AppDriver.waitFor(() -> "领取优惠券成功".equals(AppDriver.toast())));
        // Exactly one userCoupons row links u1 to cp2, which is the row the repeat claim below
        // must not duplicate.
        assertEquals(1, server.store.where("userCoupons", h -> "u1".equals(h.get("userId").getAsString())
                && "cp2".equals(h.get("cId").getAsString())).size());
        // After a successful claim the old centre finishes and a new one opens, so the page is
        // read from the new activity, where the count has gone from 20 to 19.
        assertTrue(centre.isFinishing());
        Activity reopened = AppDriver.followNext(centre); // the centre opens itself again on the same tab
        assertTrue(AppDriver.page(AppDriver.webView(reopened)).contains("坚果礼盒立减5元 剩19 已领取"));
        // Claiming the same coupon again gives the already-claimed toast instead of a success.
        claim(reopened);
        assertTrue(AppDriver.waitFor(() -> "您已领取过该优惠券".equals(AppDriver.toast())));
    }

    @Test
    public void directoriesKeepAMarketerShopAndASupplierShopApart() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        Activity markets = channel(main, "marketlist");
        assertTrue(markets instanceof MarketWebView);
        assertTrue(MallSteps.url(AppDriver.webView(markets)).contains("&userId=u1"));
        // The seed already keeps shop u2, so this collectionShop call toggles it off and leaves 0
        // rows of type 1002.
        AppDriver.js(AppDriver.webView(markets), "Js2JavaInterface", "collectionShop", "u2");
        assertTrue(AppDriver.waitFor(() -> "取消收藏！".equals(AppDriver.toast()))); // kept already in the seed
        assertEquals(0, favourites("1002", "u2"));

        Activity suppliers = channel(main, "companylist");
        assertTrue(suppliers instanceof SupplierWebView);
        // The supplier directory uses the same bridge method, but u3 is not kept yet, so the call
        // adds one row, filed under type 1003 and not 1002.
        AppDriver.js(AppDriver.webView(suppliers), "Js2JavaInterface", "collectionShop", "u3");
        assertTrue(AppDriver.waitFor(() -> "收藏成功！".equals(AppDriver.toast())));
        assertEquals(1, favourites("1003", "u3"));
    }

    @Test
    public void brandChannelListsABrandsGoodsAndGoesHome() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        Activity brands = channel(main, "homebrand");
        assertTrue(brands instanceof BuyTwoWebView);
        assertTrue(MallSteps.url(AppDriver.webView(brands)).endsWith("/view/jsp/homepage/homebrand.jsp"));
        assertFalse(AppDriver.webView(brands).getSettings().getAllowFileAccess()); // a page it opens reads no device file
        WebView page = AppDriver.webView(brands);
        // buyBrandList with empty arguments has no brand to open, so it only toasts, and the toast
        // is read at once with no wait.
        AppDriver.js(page, "JsToJavaHomepageInterface", "buyBrandList", "", "", "");
        assertEquals("此品牌暂无详情展示", AppDriver.toast());
        // buyList with a keyword starts a goods list whose rows arrive later, hence the waitFor on
        // the list's shown text.
        AppDriver.js(page, "JsToJavaHomepageInterface", "buyList", "坚果");
        Activity list = AppDriver.followNext(brands);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(list).contains("坚果礼盒")));
        // goHomepage finishes the original main activity and starts a new MainActivity from the
        // brand screen.
        AppDriver.js(page, "JsToJavaHomepageInterface", "goHomepage");
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.followNext(brands) instanceof MainActivity);
    }

    @Test
    public void marketNoticeOpensInAWebPageThatLeadsToProductsAndHome() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        Activity markets = channel(main, "marketlist");
        String notice = "http://m.shop.example/view/jsp/APP/market/notice.jsp?id=7";
        // noticDeail opens the given address in a BuyWebView exactly as passed, as the URL
        // equality below checks.
        AppDriver.js(AppDriver.webView(markets), "Js2JavaInterface", "noticDeail", notice);
        Activity page = AppDriver.followNext(markets);
        assertTrue(page instanceof BuyWebView);
        assertEquals(notice, MallSteps.url(AppDriver.webView(page)));
        WebView js = AppDriver.webView(page);
        // On the notice page an empty product id only toasts, while p3 opens product details;
        // tohomepages then finishes main and starts a new one.
        AppDriver.js(js, "JsToJavaProductInterface", "deail", "");
        assertEquals("此商品暂无详情展示", AppDriver.toast());
        AppDriver.js(js, "JsToJavaProductInterface", "deail", "p3");
        assertTrue(AppDriver.followNext(page) instanceof ProductdetailsWebView);
        AppDriver.js(js, "JsToJavaProductInterface", "tohomepages");
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.followNext(page) instanceof MainActivity);
    }
}
