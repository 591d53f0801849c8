package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.fragment.HomepageFragment;
import com.oblatec.tsnet.html.BuyTwoWebView;
import com.oblatec.tsnet.html.BuyWebView;
import com.oblatec.tsnet.html.CouponCenterWebView;
import com.oblatec.tsnet.html.MarketWebView;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.html.SupplierWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B2, B17–B20: the home page's channels: the brand channel page, a notice page, the coupon centre, the marketer and supplier directories (keeping a shop). */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static Activity channel(MainActivity main, String name) throws Exception {
        WebView web = main.findViewById(R.id.homepage_fragment_webview);
        MallSteps.bridge(web, "JsToJavaHomepageInterface", HomepageFragment.HomepageJsBridge.class).homepage(name);
        return AppDriver.followNext(main);
    }

    private static CouponCenterWebView.CouponJsInterface coupons(Activity centre) {
        return MallSteps.bridge(MallSteps.webView(centre), "JsToJavaCouponInterface", CouponCenterWebView.CouponJsInterface.class);
    }

    private int favourites(String type, String owner) {
        return server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString()) && type.equals(f.get("FF_TYPE").getAsString())
                && owner.equals(f.get("FF_PRODUCT_ID").getAsString())).size();
    }

    @Test
    public void couponCentreClaimsACouponOnceForAUser() throws Exception {
        Activity guest = channel(MallSteps.openMall(), "coupon");
        assertTrue(guest instanceof CouponCenterWebView);
        assertTrue(MallSteps.page(MallSteps.webView(guest)).contains("坚果礼盒立减5元 剩20 立即领取"));
        coupons(guest).couponList("cp2", "1001");
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity centre = channel(MallSteps.openMall(), "coupon");
        assertTrue(MallSteps.url(MallSteps.webView(centre)).contains("uId=u1"));
        coupons(centre).couponList("cp2", "1001");
        assertTrue(AppDriver.waitFor(() -> "领取优惠券成功".equals(MallSteps.toast())));
        assertEquals(1, server.store.where("userCoupons", h -> "u1".equals(h.get("userId").getAsString())
                && "cp2".equals(h.get("cId").getAsString())).size());
        assertTrue(centre.isFinishing());
        Activity reopened = AppDriver.followNext(centre); // the centre opens itself again on the same tab
        assertTrue(MallSteps.page(MallSteps.webView(reopened)).contains("坚果礼盒立减5元 剩19 已领取"));
        coupons(reopened).couponList("cp2", "1001");
        assertTrue(AppDriver.waitFor(() -> "您已领取过该优惠券".equals(MallSteps.toast())));
    }

    @Test
    public void directoriesKeepAMarketerShopAndASupplierShopApart() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        MainActivity main = MallSteps.openMall();
        Activity markets = channel(main, "marketlist");
        assertTrue(markets instanceof MarketWebView);
        assertTrue(MallSteps.url(MallSteps.webView(markets)).contains("&userId=u1"));
        MallSteps.bridge(MallSteps.webView(markets), "Js2JavaInterface", MarketWebView.JavascriptBridge.class).collectionShop("u2");
        assertTrue(AppDriver.waitFor(() -> "取消收藏！".equals(MallSteps.toast()))); // kept already in the seed
        assertEquals(0, favourites("1002", "u2"));

        Activity suppliers = channel(main, "companylist");
        assertTrue(suppliers instanceof SupplierWebView);
        MallSteps.bridge(MallSteps.webView(suppliers), "Js2JavaInterface", SupplierWebView.SupplierJsInterface.class).collectionShop("u3");
        assertTrue(AppDriver.waitFor(() -> "收藏成功！".equals(MallSteps.toast())));
        assertEquals(1, favourites("1003", "u3"));
    }

    @Test
    public void brandChannelListsABrandsGoodsAndGoesHome() throws Exception {
        MainActivity main = MallSteps.openMall();
        Activity brands = channel(main, "homebrand");
        assertTrue(brands instanceof BuyTwoWebView);
        assertTrue(MallSteps.url(MallSteps.webView(brands)).endsWith("/view/jsp/homepage/homebrand.jsp"));
        BuyTwoWebView.HomepageJsInterface page = MallSteps.bridge(MallSteps.webView(brands), "JsToJavaHomepageInterface",
                BuyTwoWebView.HomepageJsInterface.class);
        page.buyBrandList("", "", "");
        assertEquals("此品牌暂无详情展示", MallSteps.toast());
        page.buyList("坚果");
        Activity list = AppDriver.followNext(brands);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(list).contains("坚果礼盒")));
        page.goHomepage();
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.followNext(brands) instanceof MainActivity);
    }

    @Test
    public void marketNoticeOpensInAWebPageThatLeadsToProductsAndHome() throws Exception {
        MainActivity main = MallSteps.openMall();
        Activity markets = channel(main, "marketlist");
        String notice = "http://m.shop.example/view/jsp/APP/market/notice.jsp?id=7";
        MallSteps.bridge(MallSteps.webView(markets), "Js2JavaInterface", MarketWebView.JavascriptBridge.class).noticDeail(notice);
        Activity page = AppDriver.followNext(markets);
        assertTrue(page instanceof BuyWebView);
        assertEquals(notice, MallSteps.url(MallSteps.webView(page)));
        BuyWebView.BuyJsInterface js = MallSteps.bridge(MallSteps.webView(page), "JsToJavaProductInterface", BuyWebView.BuyJsInterface.class);
        js.deail("");
        assertEquals("此商品暂无详情展示", MallSteps.toast());
        js.deail("p3");
        assertTrue(AppDriver.followNext(page) instanceof ProductdetailsWebView);
        js.tohomepages();
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.followNext(page) instanceof MainActivity);
    }
}
