/*
 * These tests open screens from the 风格 tab through Settings.style (account, password, entry
 * index), then go into rows with Settings.item. Most of them change server store records before
 * the screen loads and check both the screen text and the store afterwards. Together they cover
 * shows with delete and buy, shop dynamics and reused rows, phone top-up including fudou payment,
 * and the fans lists of my circle.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.lifeservices.PrepaidActivity;
import com.oblatec.tsnet.activity.style.LifeServiceActivity;
import com.oblatec.tsnet.activity.style.MyCircleActivity;
import com.oblatec.tsnet.activity.marketer.FansActivity;
import com.oblatec.tsnet.activity.style.StoreDynamicsActivity;
import com.oblatec.tsnet.activity.style.show.ShowOneShowActivity;
import com.oblatec.tsnet.html.ProductdetailsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** my circle, shows, shop dynamics, life services and phone top-up, all opened from the 风格 tab. */
@RunWith(RobolectricTestRunner.class)
public class StyleTest extends AppTest {

    @Test
    public void showsListEveryonesShowsNewestFirst() throws Exception {
        // A new show by u1 that has to be listed before the seeded show.
        JsonObject mine = new JsonObject();
        mine.addProperty("uId", "u1");
        mine.addProperty("userName", "张三");
        mine.addProperty("message", "颜色很正");
        mine.addProperty("path", "/upload/x.jpg");
        server.store.insert("shows", "showId", mine);
        Activity shows = Settings.style("zhangsan", "123456", 1);
        assertTrue(shows instanceof ShowOneShowActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(shows).contains("很合身")));
        List<String> texts = AppDriver.texts(shows);
        // indexOf follows screen order, so u1's new show must come before the seeded one.
        assertTrue(texts.indexOf("颜色很正") < texts.indexOf("很合身"));
        assertTrue(texts.contains("李四"));

        RecyclerView list = (RecyclerView) shows.findViewById(R.id.style_showoneshow_list2);
        assertTrue(AppDriver.rows(list, 2));
        // The parent of the matched text is the row that holds both buttons.
        View others = (View) AppDriver.withText(list, "很合身").getParent();
        assertEquals("删除", ((TextView) others.findViewById(R.id.show_dele_btn)).getText().toString());
        assertEquals("购买", ((TextView) others.findViewById(R.id.show_buy)).getText().toString());
        AppDriver.click(others.findViewById(R.id.show_dele_btn)); // 李四's show: refused with the server's reason
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast("只能删除自己的晒单")));
        // A refused delete leaves the show in the store.
        assertNotNull(server.store.find("shows", "message", "很合身"));
        AppDriver.click(others.findViewById(R.id.show_buy));
        Activity product = AppDriver.followNext(shows);
        assertTrue(product instanceof ProductdetailsWebView);
        // Buying from the show opens the product page for that show's product p1.
        assertTrue(shadowOf(AppDriver.webView(product)).getLastLoadedUrl().contains("productId=p1"));

        // u1 deleting its own show succeeds.
        AppDriver.click(((View) AppDriver.withText(list, "颜色很正").getParent()).findViewById(R.id.show_dele_btn));
        // The adapter drops to one item as well as the store.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(ShadowToast.showedToast("删除成功! "));
        assertNull(server.store.find("shows", "message", "颜色很正"));
        assertTrue(AppDriver.rows(list, 1));
        assertFalse(AppDriver.texts(shows).contains("颜色很正"));
        assertTrue(AppDriver.texts(shows).contains("很合身"));
    }

    @Test
    public void shopDynamicsLeaveOutShopsWithNothingOnSale() throws Exception {
        // With p6 set to 1002, 通商自营 has nothing left on sale, so it must drop out of the dynamics.
        server.store.find("products", "pId", "p6").addProperty("status", "1002");
        Activity dynamics = Settings.style("zhangsan", "123456", 2);
        assertTrue(dynamics instanceof StoreDynamicsActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(dynamics).contains("王五旗舰店")));
        assertFalse(AppDriver.texts(dynamics).contains("通商自营"));
    }

    @Test
    public void aReusedShopRowShowsEachOfItsGoods() throws Exception {
        server.store.find("products", "pId", "p4").addProperty("status", "1001"); // 王五旗舰店 sells four, 通商自营 one
        Activity dynamics = Settings.style("zhangsan", "123456", 2);
        RecyclerView list = (RecyclerView) dynamics.findViewById(R.id.style_stored_list);
        // Waits for at least the two shops before building rows by hand.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        RecyclerView.Adapter shops = list.getAdapter();
        // Reuses a single holder, first for the one-good shop and then for the four-good shop, as
        // scrolling would.
        RecyclerView.ViewHolder row = shops.createViewHolder(list, shops.getItemViewType(0));
        shops.bindViewHolder(row, 1); // 通商自营
        shops.bindViewHolder(row, 0); // the row reused for 王五旗舰店
        assertEquals("王五旗舰店", ((TextView) row.itemView.findViewById(R.id.sy_store_tx)).getText().toString());
        // The third image and tx9 hidden for the one-good shop must show again for the four-good
        // shop.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.sy_store_img3).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.sy_store_tx9).getVisibility());
    }

    @Test
    public void phoneTopUpLooksUpTheCarrierAndOrdersTheAmount() throws Exception {
        Activity life = Settings.style("zhangsan", "123456", 5);
        assertTrue(life instanceof LifeServiceActivity);
        // The first life service entry opens phone top-up.
        Activity prepaid = Settings.item(life, (ListView) life.findViewById(R.id.style_life_list), 0);
        assertTrue(prepaid instanceof PrepaidActivity);

        AppDriver.type(prepaid, R.id.et_prepaid_phone_num, "18900001234");
        // Typing a 189 number finds its carrier, which is refused with a toast.
        assertTrue(AppDriver.waitFor(() -> "目前不支持电信充值".equals(AppDriver.toast())));
        // The number's region is still shown after the refusal.
        assertEquals("上海上海", AppDriver.text(prepaid, R.id.prepaid_phone_space));
        AppDriver.type(prepaid, R.id.et_prepaid_phone_num, "13800001234"); // the number put right: its carrier's prices
        assertTrue(AppDriver.waitFor(() -> "￥49.8".equals(AppDriver.text(prepaid, R.id.tv_pay_prepaid_sale_two))));

        Activity fresh = Settings.item(life, (ListView) life.findViewById(R.id.style_life_list), 0);
        AppDriver.type(fresh, R.id.et_prepaid_phone_num, "13800001234");
        assertTrue(AppDriver.waitFor(() -> "￥49.8".equals(AppDriver.text(fresh, R.id.tv_pay_prepaid_sale_two))));
        // A fresh screen shows the region of the 138 number.
        assertEquals("浙江杭州", AppDriver.text(fresh, R.id.prepaid_phone_space));
        GridView prices = (GridView) fresh.findViewById(R.id.gv_prepaid_sale);
        Settings.item(fresh, prices, 0);
        // Price slot 0 costs ￥49.8 and slot 1 costs ￥99.5.
        assertEquals("￥49.8", AppDriver.text(fresh, R.id.tv_pay_prepaid_sale_two));
        Settings.item(fresh, prices, 1);
        assertEquals("￥99.5", AppDriver.text(fresh, R.id.tv_pay_prepaid_sale_two));
        AppDriver.click(fresh, R.id.btn_prepaid);
        // Paying for the chosen slot creates the first phone order.
        assertTrue(AppDriver.waitFor(() -> !server.store.table("phoneOrders").isEmpty()));
        JsonObject order = server.store.table("phoneOrders").get(0).getAsJsonObject();
        assertEquals("13800001234", order.get("phone").getAsString());
        assertEquals("ms2", order.get("standardId").getAsString());
        // The order stores the price with two decimals, "99.50", while the screen shows ￥99.5.
        assertEquals("99.50", order.get("totalPrice").getAsString());
        // The next screen receives the new order's id.
        assertEquals(order.get("orderId").getAsString(), AppDriver.next(fresh).getIntent().getStringExtra("orderId"));

        Activity paid = Settings.item(life, (ListView) life.findViewById(R.id.style_life_list), 0); // all in fudou
        AppDriver.type(paid, R.id.et_prepaid_phone_num, "13800001234");
        assertTrue(AppDriver.waitFor(() -> "￥49.8".equals(AppDriver.text(paid, R.id.tv_pay_prepaid_sale_two))));
        // Ticking fudou opens the password popup, which is read from a private field once it
        // exists.
        AppDriver.click(paid, R.id.cb_prepaid_sale);
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(paid, "popPay") != null));
        View password = ((PopupWindow) AppDriver.field(paid, "popPay")).getContentView();
        ((TextView) password.findViewById(R.id.pay_int_edtx)).setText("123456");
        AppDriver.click(password.findViewById(R.id.pay_yes_bt));
        // The right password reveals the 500.00 fudou balance.
        assertTrue(AppDriver.waitFor(() -> "可用福豆数：500.00".equals(AppDriver.text(paid, R.id.tv_order_confirm_prepaid_canfudou))));
        AppDriver.type(paid, R.id.tv_order_confirm_prepaid_edtx, "49.8");
        AppDriver.click(paid, R.id.btn_prepaid);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.currency_clear_cache_btn_confirm) != null));
        // Confirming in the dialog sends the fudou payment.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.currency_clear_cache_btn_confirm));
        assertTrue(AppDriver.waitFor(paid::isFinishing));
        assertEquals("福豆支付成功", AppDriver.toast());
        assertEquals("2", server.store.table("phoneOrders").get(1).getAsJsonObject().get("state").getAsString());
        // 500.00 − 49.80 = 450.20 left after the second phone order is paid.
        assertEquals("450.20", server.store.wallet("u1").get("fudou").getAsString());
    }

    @Test
    public void myCircleOfAVipSupplierListsItsPlainFans() throws Exception {
        // u1 and u2 both have u3 as referrer.
        server.store.find("users", "userId", "u1").addProperty("referrerId", "u3");
        server.store.find("users", "userId", "u2").addProperty("referrerId", "u3"); // a marketer: not a plain fan
        // The supplier account wangwu is u3, and its circle lists only fans, with no 集市坊 entries.
        Activity circle = Settings.style("wangwu", "111111", 0);
        assertTrue(circle instanceof MyCircleActivity);
        assertTrue(AppDriver.texts(circle).contains("旗舰店粉丝"));
        assertFalse(AppDriver.texts(circle).contains("我推荐的集市坊")); // marketers' entries
        // Item 0 of the grid opens the fans list with the user_user flag.
        Activity fans = Settings.item(circle, (AdapterView<?>) circle.findViewById(R.id.fragment_sy_gridview), 0);
        assertTrue(fans instanceof FansActivity);
        assertEquals("user_user", fans.getIntent().getStringExtra("flag"));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(fans).contains("张三")));
        // The marketer referred by u3 is left out of the plain fans list.
        assertFalse(AppDriver.texts(fans).contains("李四"));
    }

    @Test
    public void myPlainFansOfAMarketerNameOnlyThePlainUsers() throws Exception {
        server.store.find("users", "userId", "u3").addProperty("referrerId", "u2"); // a supplier; u1 follows u2's shop
        Activity circle = Settings.style("lisi01", "654321", 0);
        // For the marketer, item 1 opens the fans list with the user_fans flag.
        Activity fans = Settings.item(circle, (AdapterView<?>) circle.findViewById(R.id.fragment_sy_gridview), 1);
        assertEquals("user_fans", fans.getIntent().getStringExtra("flag"));
        ListView list = (ListView) fans.findViewById(R.id.my_mf_fans_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            boolean plain = "张三".equals(((TextView) row.findViewById(R.id.fans_item_tx)).getText().toString());
            // Only the row of the plain user 张三 shows the fans_item_ly layout; the other row hides
            // it.
            assertEquals(plain ? View.VISIBLE : View.GONE, row.findViewById(R.id.fans_item_ly).getVisibility());
        }
    }
}
