/*
 * Drives a product page opened from the home page through the same script bridge its buttons use,
 * then checks what follows: popups, toasts, the activities started and the cart and favourite rows
 * in the server store. openProduct opens the app, follows the home page's product link and returns
 * the page's activity. page calls one named method on the page's JsToJavaProductInterface bridge,
 * and cart reads back user u1's rows for one price id. Login state set by AppDriver.login carries
 * into apps opened afterwards, so the guest-then-user tests open the page twice, once on each side
 * of the login.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** a product page opened from the home page: add to cart in the spec popup, buy now, favourite, share (also from
 * the brand channel). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends AppTest {

    /** Opens a product from the home page as its recommendation link does. */
    private Activity openProduct(String pid) throws Exception {
        // No credentials are given here, so whether the page sees a user depends on an earlier
        // AppDriver.login call in the same test.
        Activity main = AppDriver.openApp(null, null);
        // The link kind "deail" is passed as the home page passes it, and pid ends up as the page
        // URL's productId (the first test checks productId=p3).
        MallSteps.home(main, "deail", pid);
        return AppDriver.followNext(main);
    }

    /** Calls the product page's script bridge as its buttons do. */
    private static void page(Activity product, String method, Object... args) throws Exception {
        // Arguments go to the bridge in order, so each test passes them exactly as the page would,
        // for example the page's own goodsInfo data for inCar.
        AppDriver.js(AppDriver.webView(product), "JsToJavaProductInterface", method, args);
    }

    /**
     * Rows are matched on both user and price id, because each spec of a product has its own price
     * id: on p1, black in size L lands under pr2 and not under pr1.
     */
    private List<JsonObject> cart(String priceId) {
        return server.store.where("cart", c -> "u1".equals(c.get("userId").getAsString()) && priceId.equals(c.get("priceId").getAsString()));
    }

    @Test
    public void addToCartTakesTheChosenCountWithinTheStock() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity product = openProduct("p3");
        assertTrue(MallSteps.url(AppDriver.webView(product)).contains("productId=p3"));
        String goods = MallSteps.pageData(AppDriver.webView(product), "goodsInfo");
        // The goodsInfo value read from the page is handed back unchanged, which is how the page's
        // own add-to-cart button calls the bridge.
        page(product, "inCar", goods);
        View popup = MallSteps.popup();
        TextView count = popup.findViewById(R.id.buy_text);
        // The count starts at 1, so one tap on the plus button makes it 2, and confirming stores
        // an amount of 2.
        popup.findViewById(R.id.buy_add).performClick();
        assertEquals("2", count.getText().toString());
        popup.findViewById(R.id.buy_yes).performClick();
        assertTrue(AppDriver.waitFor(() -> "已添加至购物车".equals(AppDriver.toast())));
        assertEquals(2, cart("pr4").get(0).get("amount").getAsInt());

        page(product, "inCar", goods);
        View again = MallSteps.popup();
        // Eight taps from a start of 1 would reach 9; the assertion below proves the popup stops
        // at p3's stock of 5.
        for (int i = 0; i < 8; i++) {
            again.findViewById(R.id.buy_add).performClick();
        }
        assertEquals("5", ((TextView) again.findViewById(R.id.buy_text)).getText().toString()); // the stock caps the count
        again.findViewById(R.id.buy_yes).performClick();
        assertTrue(AppDriver.waitFor(() -> "库存不足".equals(AppDriver.toast()))); // 2 in the cart + 5 > 5 in stock
        // The rejected add leaves the earlier row at 2 rather than adding part of the new count.
        assertEquals(2, cart("pr4").get(0).get("amount").getAsInt());
    }

    @Test
    public void addToCartTakesTheChosenSpec() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity product = openProduct("p1");
        page(product, "inCar", MallSteps.pageData(AppDriver.webView(product), "goodsInfo"));
        View popup = MallSteps.popup();
        // Until a colour and a size are both picked, the popup shows this prompt instead of a
        // spec.
        assertEquals("请选择商品分类", ((TextView) popup.findViewById(R.id.buy_goods_tx)).getText().toString());
        // pick takes the option row's index and the label to choose: row 0 is colour and row 1 is
        // size.
        MallSteps.pick(popup, 0, "黑色");
        MallSteps.pick(popup, 1, "L");
        assertEquals("40", ((TextView) popup.findViewById(R.id.martfang_pd_pop_tx2)).getText().toString()); // the black one's stock
        popup.findViewById(R.id.buy_yes).performClick();
        assertTrue(AppDriver.waitFor(() -> cart("pr2").size() == 1));
        // The other price of the same product gets no row, so the add follows the chosen spec
        // only.
        assertTrue(cart("pr1").isEmpty());
    }

    @Test
    public void buyNowAddsToTheCartAndOpensTheCartTab() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity product = openProduct("p6");
        page(product, "buyNow", MallSteps.pageData(AppDriver.webView(product), "goodsInfo"));
        // Confirming without touching the count buys one piece, which the amount of 1 below
        // checks.
        MallSteps.popup().findViewById(R.id.buy_yes).performClick();
        // Buy now closes the product page before it moves to the main screen, so the test waits
        // for finishing before it follows the next activity.
        assertTrue(AppDriver.waitFor(product::isFinishing));
        assertEquals(1, cart("pr7").get(0).get("amount").getAsInt());
        Activity main = AppDriver.followNext(product);
        assertTrue(main instanceof MainActivity);
        // Tab index 3 is the one the goCar test also expects, the cart tab.
        assertEquals(3, ((MainActivity) main).currentTab);
    }

    @Test
    public void favouriteNeedsLoginAndTogglesTheProduct() throws Exception {
        Activity guest = openProduct("p1");
        // The arguments are the favourite type code "1001", the product id and its title; a guest
        // gets the login toast and the login screen and no request is made.
        page(guest, "collection", "1001", "p1", "纯棉短袖T恤");
        assertEquals("请先进行登录", AppDriver.toast());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity product = openProduct("p1");
        page(product, "collection", "1001", "p1", "纯棉短袖T恤");
        assertTrue(AppDriver.waitFor(() -> "收藏成功！".equals(AppDriver.toast())));
        assertEquals(1, server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString())
                && "p1".equals(f.get("FF_PRODUCT_ID").getAsString())).size());
        // After a successful add the page shows itself as favourited, so the state is checked in
        // the page's HTML and not only in the store.
        assertTrue(AppDriver.page(AppDriver.webView(product)).contains("已收藏"));
        // The same call with the same arguments now removes the favourite: collection toggles,
        // depending on whether a row already exists.
        page(product, "collection", "1001", "p1", "纯棉短袖T恤");
        assertTrue(AppDriver.waitFor(() -> "取消收藏！".equals(AppDriver.toast())));
        // The product id alone is enough to match here, because after the removal no user should
        // hold a favourite of p1.
        assertTrue(server.store.where("favorites", f -> "p1".equals(f.get("FF_PRODUCT_ID").getAsString())).isEmpty());
    }

    @Test
    public void goCarOpensTheCartTabOnlyForAUser() throws Exception {
        Activity guest = openProduct("p2");
        page(guest, "goCar");
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity product = openProduct("p2");
        page(product, "goCar");
        // peek leaves the intent queued, so followNext below can still start MainActivity from it;
        // the "id" extra of 3 picks the cart tab.
        Intent next = shadowOf(product).peekNextStartedActivity();
        assertEquals(3, next.getIntExtra("id", -1));
        assertEquals(3, ((MainActivity) AppDriver.followNext(product)).currentTab);
    }

    @Test
    public void contactSellerListsTheSellersGoods() throws Exception {
        Activity product = openProduct("p6");
        // Only the seller's name is passed, and no login is needed: the list that opens holds that
        // seller's goods and leaves out other sellers'.
        page(product, "contactSeller", "通商自营");
        Activity list = AppDriver.followNext(product);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(list).contains("不锈钢保温杯")));
        assertTrue(!MallSteps.shown(list).contains("纯棉短袖T恤"));
    }

    @Test
    public void shareHandsOnTheProductLinkWithTheSharersId() throws Exception {
        // This time the credentials go straight to openApp, so the sharer's id u1 is known when
        // the page builds the link.
        Activity main = AppDriver.openApp("zhangsan", "123456");
        MallSteps.home(main, "deail", "p6");
        Activity product = AppDriver.followNext(main);
        String goods = MallSteps.pageData(AppDriver.webView(product), "goodsInfo");
        page(product, "withContext", goods);
        ((android.view.ViewGroup) MallSteps.popup()).getChildAt(0).performClick(); // WeChat
        com.umeng.socialize.ShareAction shared = com.umeng.socialize.ShareAction.lastOpened();
        assertEquals("不锈钢保温杯", shared.getText());
        // The product page's share appends type=1, seq set to the product id and uId set to the
        // sharer's id to the product link.
        assertEquals("http://m.shop.example/product/p6.htm?type=1&seq=p6&uId=u1", shared.getTargetUrl());

        MallSteps.home(main, "homepage", "homebrand"); // the brand channel shares the product's link as it is
        Activity brands = AppDriver.followNext(main);
        // The brand channel gets the same goodsInfo value through its own
        // JsToJavaHomepageInterface bridge, so any difference in the shared link comes from the
        // channel and not from the data.
        AppDriver.js(AppDriver.webView(brands), "JsToJavaHomepageInterface", "withContext", goods);
        ((android.view.ViewGroup) MallSteps.popup()).getChildAt(0).performClick();
        assertEquals("http://m.shop.example/product/p6.htm", com.umeng.socialize.ShareAction.lastOpened().getTargetUrl());
    }
}
