/*
 * Drives the brand-product purchase against the test server's store: log in, search the near tab,
 * open the product, tap add, then submit the order. water() does the login, the search and the
 * opening; enterPhone() fills and confirms the phone dialog an add tap raises; me() reads the user
 * the application holds. Each test first edits rows in server.store (g1's stock, or a copied user
 * without phone fields). The assertions then read the store back, so the expected strings follow
 * its seed rows u1, g1 and s1.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.community.activity.order.GoodSubmitOrderActivity;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.entity.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** a brand product found by search goes into the shop cart (not above its stock) and is ordered (delivered, as its shop
 * delivers); the phone check first. */
@RunWith(RobolectricTestRunner.class)
public class BrandProductTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        // Every test first sets the device position, because the search reached through the near
        // tab waits until the fragment's location2 field is known.
        Community.locateInShanghai();
    }

    @Test
    public void addToCartUpToTheStockAndOrder() throws Exception {
        // A stock of 3 makes the limit reachable: of the four counted taps below, the first three
        // raise the cart to 3 and the fourth is refused.
        server.store.find("cGoods", "id", "g1").addProperty("storeCount", "3");
        Activity product = water("zhangsan", "123456");
        assertTrue(AppDriver.texts(product).contains("￥2.00整箱24瓶可拆"));
        AppDriver.click(product, R.id.brand_productdetails_buy_add); // the first tap checks the buyer's phone
        // Polling the private virtualUser flag makes sure the phone check has finished before the
        // counted taps. No dialog is answered here, so the flag must turn true from the account's
        // own phone.
        assertTrue(AppDriver.waitFor(() -> (Boolean) AppDriver.field(product, "virtualUser")));
        for (int i = 0; i < 4; i++) {
            AppDriver.click(product, R.id.brand_productdetails_buy_add);
        }
        assertEquals("库存不足", AppDriver.toast());
        assertEquals("3", AppDriver.text(product, R.id.brand_productdetails_buy_num));
        // 3 × ￥2.00, shown with one decimal place as ￥6.0.
        assertEquals("￥6.0", AppDriver.text(product, R.id.home_shop_total_price_tv));

        Activity submit = AppDriver.tap(product, R.id.home_shop_good_go_to_account_tv);
        assertTrue(submit instanceof GoodSubmitOrderActivity);
        // The receiver name is filled in after the screen opens, so waiting for it means the
        // address has loaded before submitting.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(submit).contains("张三")));
        // A snapshot of the orders already there, so the new order can be told apart from seed
        // orders by Gson's content equality.
        List<JsonObject> before = server.store.where("cOrders", o -> true);
        AppDriver.click(submit, R.id.submit_order_tv);
        assertTrue(AppDriver.next(submit) instanceof ComPayWayActivity);
        // Exactly one new order must appear; none or two fail here.
        List<JsonObject> orders = server.store.where("cOrders", o -> !before.contains(o));
        assertEquals(1, orders.size());
        JsonObject line = orders.get(0).getAsJsonArray("productList").get(0).getAsJsonObject();
        assertEquals("s1", orders.get(0).get("storeId").getAsString());
        // The two fields are joined so that one assertion reports both the delivery type and the
        // address.
        assertEquals("1001 浙江省杭州市西湖区文三路100号", orders.get(0).get("deliveryType").getAsString() + " "
                + orders.get(0).get("recrivedAD").getAsString()); // the shop delivers: to my address
        assertEquals("g1 3", line.get("productid").getAsString() + " " + line.get("buynum").getAsInt());
        // The order takes the bought count off the stored stock: 3 − 3 = 0.
        assertEquals("0", server.store.find("cGoods", "id", "g1").get("storeCount").getAsString());
    }

    @Test
    public void anAccountWithoutPhoneChecksANumberAndBuysAsThatVirtualUser() throws Exception {
        // A copy of u1's row is edited, never u1's own row. Both phone fields are removed so that
        // the account has no phone.
        JsonObject qq = server.store.find("users", "userId", "u1").deepCopy(); // an account opened without a phone
        qq.addProperty("loginName", "zhaoliu");
        qq.addProperty("password", "222222");
        qq.addProperty("nickName", "赵六");
        qq.remove("mobilephone");
        qq.remove("phone");
        server.store.insert("users", "userId", qq);
        Activity product = water("zhaoliu", "222222");

        AppDriver.click(product, R.id.brand_productdetails_buy_add);
        enterPhone("13800000002"); // lisi's: an account of its own
        // A number already registered is refused, and the session stays on the phone-less account,
        // as its userId shows.
        assertTrue(AppDriver.waitFor(() -> "该手机号已注册，请用该账号登录".equals(AppDriver.toast())));
        assertEquals(qq.get("userId").getAsString(), me().getUserId());

        // The failed check leaves the buyer unverified, so the next tap raises the dialog again.
        AppDriver.click(product, R.id.brand_productdetails_buy_add);
        // An unregistered number is accepted and creates the row that is found below by its
        // mobilephone.
        enterPhone("13900000009");
        assertTrue(AppDriver.waitFor(() -> "验证成功".equals(AppDriver.toast())));
        JsonObject virtual = server.store.find("users", "mobilephone", "13900000009");
        assertEquals(virtual.get("userId").getAsString(), me().getUserId()); // the new token is kept in the User row
        // The token the device now holds must resolve on the server to that same virtual row.
        assertEquals(virtual, server.store.userByToken(me().getToken()));

        AppDriver.click(product, R.id.brand_productdetails_buy_add);
        // Once verified, the tap adds to the cart instead of asking again, so the count becomes 1.
        assertEquals("1", AppDriver.text(product, R.id.brand_productdetails_buy_num));
    }

    /** Logs in, searches the neighbourhood for 矿泉水 and opens it. */
    private static Activity water(String name, String password) throws Exception {
        assertTrue(AppDriver.login(name, password));
        Activity search = Community.search(Community.open());
        AppDriver.type(search, R.id.commuity_query_input, "矿泉水");
        AppDriver.click(search, R.id.commuity_query_btn);
        // Community.open waits until this title is among the result rows, then taps its row.
        Activity product = Community.open(search, (RecyclerView) search.findViewById(R.id.commuity_query_recyclerview), "矿泉水 550ml");
        assertTrue(product instanceof BrandProductdetailsActivity);
        // Waiting for the name on the detail screen means its data has loaded, so callers can read
        // prices and tap buttons at once.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(product).contains("矿泉水 550ml")));
        return product;
    }

    private static void enterPhone(String phone) throws InterruptedException {
        // The dialog appears only after the add tap is handled, so poll until the latest dialog is
        // showing and holds the view tagged input. The tags input and confirm are how its views
        // are found.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("input") != null));
        Dialog check = ShadowDialog.getLatestDialog();
        ((TextView) check.getWindow().getDecorView().findViewWithTag("input")).setText(phone);
        AppDriver.click(check.getWindow().getDecorView().findViewWithTag("confirm"));
        // The confirm tap must close the dialog whether the number is accepted or refused; both
        // calls then wait for a toast.
        assertTrue(!check.isShowing());
    }

    private static User me() {
        // Reads the user from the application on each call, so it reflects the id and token
        // changed by the phone check.
        return TSApplication.getUser(RuntimeEnvironment.getApplication(), null);
    }
}
