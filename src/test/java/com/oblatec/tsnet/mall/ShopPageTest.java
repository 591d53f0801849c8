/*
 * Opens shop pages through the home page's bridge actions and checks their content, favourite
 * toggling, sharing and product links against the test backend's store. openShop always starts a
 * new app with no login, so a test that needs a user logs in first with AppDriver.login, and that
 * login still holds when the shop opens. page() and favourites() wrap the shop's script bridge and
 * the store's favourite count for u1.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.html.ProductsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a marketer's and a supplier's shop page opened from the home page or the My tab; favouriting a shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest extends AppTest {

    private static Activity openShop(String type, String owner) throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // The home action for a marketer shop is named makert and any other type uses supplier;
        // the owner id is passed on unchanged.
        MallSteps.home(main, "marketer".equals(type) ? "makert" : "supplier", owner);
        Activity shop = AppDriver.followNext(main);
        assertTrue(shop instanceof ProductsWebView);
        return shop;
    }

    /** Calls the shop page's script bridge as its buttons do. */
    private static void page(Activity shop, String method, Object... args) throws Exception {
        AppDriver.js(AppDriver.webView(shop), "Js2JavaInterface", method, args);
    }

    private int favourites(String type, String owner) {
        return server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString()) && type.equals(f.get("FF_TYPE").getAsString())
                && owner.equals(f.get("FF_PRODUCT_ID").getAsString())).size();
    }

    @Test
    public void marketerShopShowsItsGoodsAndOpensOneForItsMarket() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity shop = openShop("marketer", "u2");
        // The shop URL names both the shop owner u2 and the viewer u1 with a token.
        assertTrue(MallSteps.url(AppDriver.webView(shop)).contains("uId=u2&userId=u1&token="));
        String html = AppDriver.page(AppDriver.webView(shop));
        // The marketer shop shows only its market's goods, 坚果礼盒 but not 休闲牛仔裤, and 已收藏 because the
        // seed already keeps it.
        assertTrue(html.contains("李四的集市坊") && html.contains("坚果礼盒") && html.contains("已收藏"));
        assertFalse(html.contains("休闲牛仔裤"));

        // The reload count is read before the toggle, so the check below shows that the toggle
        // reloaded the page exactly once.
        int reloads = shadowOf(AppDriver.webView(shop)).getReloadInvocations();
        page(shop, "collectionShop", "u2"); // kept already: this drops it
        assertTrue(AppDriver.waitFor(() -> "取消收藏！".equals(AppDriver.toast())));
        assertEquals(0, favourites("1002", "u2"));
        assertEquals(reloads + 1, shadowOf(AppDriver.webView(shop)).getReloadInvocations());
        // A second toggle adds the shop back, so one type 1002 row remains.
        page(shop, "collectionShop", "u2");
        assertTrue(AppDriver.waitFor(() -> "收藏成功！".equals(AppDriver.toast())));
        assertEquals(1, favourites("1002", "u2"));

        // qrcodeShop takes the link, an empty second value and the title; the link and title come
        // back as the share's target URL and title.
        page(shop, "qrcodeShop", "http://m.store.example/mobileMarketView.htm?uId=u2", "", "李四的集市坊");
        android.view.ViewGroup panel = (android.view.ViewGroup) shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        panel.getChildAt(1).performClick(); // QQ
        com.umeng.socialize.ShareAction shared = com.umeng.socialize.ShareAction.lastOpened();
        assertEquals("李四的集市坊", shared.getTitle());
        assertEquals("http://m.store.example/mobileMarketView.htm?uId=u2", shared.getTargetUrl());

        // showProductId starts product details with the shop owner as mid, and that page's URL
        // then carries marketId u2 and the viewer's token.
        page(shop, "showProductId", "p3");
        Intent product = shadowOf(shop).getNextStartedActivity();
        assertEquals(ProductdetailsWebView.class.getName(), product.getComponent().getClassName());
        assertEquals("u2", product.getStringExtra("mid"));
        android.net.Uri page = android.net.Uri.parse(MallSteps.url(AppDriver.webView(AppDriver.start(product))));
        assertEquals("u2", page.getQueryParameter("marketId")); // bought here, the sale is the market's
        assertEquals("u1", server.store.userByToken(page.getQueryParameter("token")).get("userId").getAsString());
    }

    @Test
    public void supplierShopListsItsGoodsOnSaleAndNeedsLoginToBeKept() throws Exception {
        Activity guest = openShop("supplier", "u3");
        String html = AppDriver.page(AppDriver.webView(guest));
        assertTrue(html.contains("王五旗舰店") && html.contains("纯棉短袖T恤"));
        assertFalse(html.contains("干红葡萄酒")); // off the shelf
        // Keeping a shop needs a user, so the guest is sent to login.
        page(guest, "collectionShop", "u3");
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity shop = openShop("supplier", "u3");
        page(shop, "collectionShop", "u3");
        // Once the favourite row is in the store, the reloaded page shows 已收藏.
        assertTrue(AppDriver.waitFor(() -> favourites("1003", "u3") == 1));
        assertTrue(AppDriver.page(AppDriver.webView(shop)).contains("已收藏"));
    }

    @Test
    public void vipSupplierOpensOwnShopFromTheMyTab() throws Exception {
        Activity main = AppDriver.myTab(AppDriver.openApp("wangwu", "111111"));
        // The VIP label appears only after the My tab's profile request answers; tapping the entry
        // opens this user's own shop.
        assertTrue(AppDriver.waitFor(() -> "我的VIP旗舰店".equals(AppDriver.text(main, R.id.my_setting_tab_supplier))));
        Activity shop = AppDriver.tap(main, R.id.srl_my_vip);
        assertTrue(shop instanceof ProductsWebView);
        assertTrue(AppDriver.page(AppDriver.webView(shop)).contains("王五旗舰店"));
    }
}
