/*
 * Tests for a brand shop whose bond is unpaid. The setUp step inserts a bond order and a shop for
 * user u2 that point to each other. The payBond helper goes from the 开店 grid through the bond
 * screen to the payment screen, and both payment attempts reuse it. One test cancels Alipay and
 * then pays with 福豆. The other reaches the bond screen from the 待完善 tab of shop management.
 * Results are read from the inserted objects and from u2's wallet.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.community.activity.startshop.ShopBondActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a brand shop whose bond is unpaid (status 1004) is sent to pay it (from 开店 or 店铺管理 待完善); paying sends it to the audit. */
@RunWith(RobolectricTestRunner.class)
public class ShopBondTest extends AppTest {

    /**
     * The tests read status from these objects directly after paying, so the server's updates must
     * land on these same instances.
     */
    private JsonObject shop;
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        // lisi applied for a 生活超市 shop and owes its bond (as addStoreData leaves it)
        order = new JsonObject();
        // BZ9001 is the code the payment screen must receive, and 500.00 is the amount the bond
        // screen must show.
        order.addProperty("orderCode", "BZ9001");
        order.addProperty("createUserId", "u2");
        order.addProperty("createSellerUserId", "platform");
        order.addProperty("orderStatus", "1001");
        order.addProperty("orderType", "1003");
        order.addProperty("payAmount", "500.00");
        order.add("productList", new JsonArray());
        // The shop below reads the order's OID, so the order has to be inserted first.
        server.store.insert("cOrders", "OID", order);
        shop = new JsonObject();
        // Each pair becomes one property of the shop. Status 1004 is the unpaid-bond state that
        // this file tests.
        for (String[] f : new String[][]{{"createUserId", "u2"}, {"type", "1004"}, {"storeType", "1004"}, {"title", "李四超市"}, {"status", "1004"},
                {"businessStatus", "N"}, {"payOrderCode", "BZ9001"}, {"payOrderId", Store.str(order, "OID")}}) {
            shop.addProperty(f[0], f[1]);
        }
        // The order's storeId is copied only after this insert, when the shop has its storeId.
        server.store.insert("cStores", "storeId", shop);
        order.addProperty("storeId", Store.str(shop, "storeId"));
    }

    /** 开店 → 生活超市 → the bond screen → its pay button: the payment screen. */
    private Activity payBond(Activity start) throws Exception {
        // Grid cell 3 is 生活超市, the category of the inserted shop.
        Opening.item((GridView) start.findViewById(R.id.fragment_commuity_release_grid), 3);
        // The toast comes first, and then the bond screen starts.
        assertTrue(AppDriver.waitFor(() -> "您还未缴纳店铺保证金！".equals(AppDriver.toast())));
        Activity bond = AppDriver.next(start);
        assertTrue(bond instanceof ShopBondActivity);
        // The bond amount shown is the order's payAmount.
        assertTrue(AppDriver.waitFor(() -> "500.00".equals(AppDriver.text(bond, R.id.shop_bond_edtx))));
        Activity pay = AppDriver.tap(bond, R.id.shop_bond_btn);
        assertTrue(pay instanceof ComPayWayActivity);
        assertEquals("BZ9001", pay.getIntent().getStringExtra("orderCode"));
        return pay;
    }

    @Test
    public void theBondIsPaidWithFudouAfterAlipayWasCancelled() throws Exception {
        Activity start = Opening.start("lisi01", "654321");
        Activity alipay = payBond(start);
        AppDriver.click(alipay, R.id.rl_zhifubao);
        AppDriver.click(alipay, R.id.tv_pay_confirm);
        assertTrue(AppDriver.waitFor(alipay::isFinishing));
        // A cancelled Alipay payment leaves both the shop status and the order status unchanged.
        assertEquals("用户中途取消", AppDriver.toast()); // Alipay answers cancelled
        assertEquals("1004", Store.str(shop, "status"));
        assertEquals("1001", Store.str(order, "orderStatus"));

        // The start screen is still open, so the same path leads to a second payment screen.
        Activity fudou = payBond(start);
        AppDriver.click(fudou, R.id.rl_fu_dou);
        AppDriver.click(fudou, R.id.tv_pay_confirm);
        // The 福豆 password popup is taken from the activity's passwordPopup field, and lisi's login
        // password is typed into it.
        PopupWindow password = (PopupWindow) AppDriver.field(fudou, "passwordPopup");
        ((TextView) password.getContentView().findViewById(R.id.pay_int_edtx)).setText("654321");
        AppDriver.click(password.getContentView().findViewById(R.id.pay_yes_bt));
        assertTrue(AppDriver.waitFor(fudou::isFinishing));
        // After payment the shop moves from 1004 to 1001.
        assertEquals("1001", Store.str(shop, "status")); // paid: to the audit
        assertEquals("500.00", Store.str(server.store.wallet("u2"), "fudou"));
    }

    @Test
    public void shopManagementSendsAShopToCompleteToItsBond() throws Exception {
        Activity manage = Seller.tap(Seller.hub("lisi01", "654321"), R.id.fragment_commuity_release_shopmanage);
        AppDriver.click(manage, R.id.shop_management_type2_tx); // 待完善
        Object perfect = AppDriver.field(manage, "perfectFragment");
        RecyclerView list = (RecyclerView) AppDriver.field(perfect, "shopPerfectRecyclerview");
        assertTrue(AppDriver.rows(list, 1));
        // s1 is open, so only the unpaid shop appears under 待完善.
        assertEquals(1, list.getAdapter().getItemCount()); // 李四超市 only: s1 is open
        AppDriver.click(list.getChildAt(0).findViewById(R.id.shop_management_shop_type_btn2)); // 去完善
        Activity bond = AppDriver.next(manage);
        assertTrue(bond instanceof ShopBondActivity);
        // The bond screen gets the code under the key "ordercode", while the payment screen reads
        // it as "orderCode".
        assertEquals("BZ9001", bond.getIntent().getStringExtra("ordercode"));
    }
}
