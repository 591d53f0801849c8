/*
 * Tests the cart tab against the server store. setUp puts two goods into user u1's cart, one pair
 * of jeans (p2/pr3) and two cups (p6/pr7), and keeps their cart records so later checks read the
 * amounts the backend holds. Each test runs on a 360dp by 1200dp screen set by @Config. Tests open
 * the cart through OrderSteps.openCart with a text to wait for, act on rows by shop or product
 * name, and then check totals, toasts, the store, and which of the list or the empty view is
 * visible.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.order.OrderConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** the native cart tab: its goods by shop, totals and checkout; quantity changes and deletion kept by the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CartTest extends AppTest {

    /**
     * The waits below read amount from these objects, which only works if they are the records the
     * server updates.
     */
    private JsonObject jeans;
    private JsonObject cups;

    @Before
    public void setUp() throws Exception {
        // User u1 gets the jeans at amount 1 and the cups at amount 2.
        jeans = OrderSteps.inCart(server, "u1", "p2", "pr3", 1);
        cups = OrderSteps.inCart(server, "u1", "p6", "pr7", 2);
    }

    @Test
    public void cartShowsGoodsByShopAndChecksOutTheSelection() throws Exception {
        MainActivity main = (MainActivity) AppDriver.openApp("zhangsan", "123456");
        ViewGroup list = OrderSteps.openCart(main, "不锈钢保温杯");
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王五旗舰店", "休闲牛仔裤", "通商自营", "不锈钢保温杯", "x2")));

        // Checking only the cups' shop group selects the cups alone, so the total is 79.80 for two
        // cups, 39.90 each.
        OrderSteps.click(list, "通商自营", R.id.ivCheckGroup);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("合计：￥79.80"));
        AppDriver.click(main, R.id.id_tv_totalCount_jiesuan);
        // The started intent's target is checked with peekNextStartedActivity before followNext
        // takes that activity.
        Intent next = org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = AppDriver.followNext(main);
        assertTrue(AppDriver.waitFor(() -> OrderSteps.showing(confirm, "不锈钢保温杯 ×2")));
        // Only the selected cups reach the confirm screen; the unselected jeans do not.
        assertTrue(!OrderSteps.showing(confirm, "休闲牛仔裤"));
    }

    @Test
    public void quantityChangeAndDeleteAreKeptAndStockIsChecked() throws Exception {
        MainActivity main = (MainActivity) AppDriver.openApp("zhangsan", "123456");
        ViewGroup list = OrderSteps.openCart(main, "休闲牛仔裤");

        // The adapter is kept so that a different instance later proves the cart was reloaded from
        // the server.
        Object loaded = ((ExpandableListView) list).getExpandableListAdapter();
        // The first tvEdit enters edit mode, the plus raises the jeans to 2, and the second tvEdit
        // ends editing, after which the store holds amount 2.
        OrderSteps.click(list, "王五旗舰店", R.id.tvEdit);
        OrderSteps.click(list, "休闲牛仔裤", R.id.btn_add);
        OrderSteps.click(list, "王五旗舰店", R.id.tvEdit);
        assertTrue(AppDriver.waitFor(() -> jeans.get("amount").getAsInt() == 2));
        assertTrue(AppDriver.waitFor(() -> ((ExpandableListView) list).getExpandableListAdapter() != loaded)); // the cart was reloaded
        OrderSteps.frames();
        assertEquals("x2", ((TextView) OrderSteps.row(list, "休闲牛仔裤").findViewById(R.id.tv_count)).getText().toString());

        // meanwhile others bought the cups: only 1 is left, so 3 is refused and the cart keeps 2
        OrderSteps.stock(server, "p6", "pr7", 1);
        // With stock set to 1 and amount at 2, the plus asks for 3, so the out-of-stock toast
        // names the cups and the stored amount stays 2.
        OrderSteps.click(list, "通商自营", R.id.tvEdit);
        OrderSteps.click(list, "不锈钢保温杯", R.id.btn_add);
        OrderSteps.click(list, "通商自营", R.id.tvEdit);
        assertTrue(AppDriver.waitFor(() -> "不锈钢保温杯 库存不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, cups.get("amount").getAsInt());

        OrderSteps.click(list, "王五旗舰店", R.id.tvEdit);
        OrderSteps.click(list, "休闲牛仔裤", R.id.tv_goods_delete);
        // Deleting asks for confirmation. Once confirmed, the cart record is gone from the store,
        // and the name leaves the screen after frames have run.
        OrderSteps.confirmAlert();
        assertTrue(AppDriver.waitFor(() -> server.store.find("cart", "carId", jeans.get("carId").getAsString()) == null));
        assertTrue(AppDriver.waitFor(() -> {
            OrderSteps.frames();
            return !AppDriver.texts(main).contains("休闲牛仔裤");
        }));
    }

    /** Goods whose cart amount takes exactly the pieces left in stock are selected with the rest by 全选. */
    @Test
    public void selectAllTakesGoodsWhoseAmountEqualsTheStock() throws Exception {
        OrderSteps.stock(server, "p2", "pr3", 1); // the jeans in the cart are the last pair
        MainActivity main = (MainActivity) AppDriver.openApp("zhangsan", "123456");
        OrderSteps.openCart(main, "休闲牛仔裤");
        // Stock 1 and amount 1 keep the jeans selectable, so select-all stays checked. The total
        // is 129.00 for the jeans plus 79.80 for the cups, which is 208.80; the latest toast is
        // passed as the assertion message.
        AppDriver.click(main, R.id.id_cb_select_all);
        assertTrue(AppDriver.toast(), ((android.widget.CheckBox) main.findViewById(R.id.id_cb_select_all)).isChecked());
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("合计：￥208.80"));
    }

    @Test
    public void anEmptiedCartShowsBestSellersUntilRefilled() throws Exception {
        MainActivity main = (MainActivity) AppDriver.openApp("lisi01", "654321"); // nothing in the cart from the start
        OrderSteps.openCart(main, "坚果礼盒");
        // The empty view shows best sellers such as the nut gift box while the cart has nothing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rl_cart_is_empty).getVisibility());

        ViewGroup list = refill(main);
        OrderSteps.click(list, "通商自营", R.id.tvEdit);
        OrderSteps.click(list, "不锈钢保温杯", R.id.tv_goods_delete);
        OrderSteps.confirmAlert();
        // Deleting the only cup empties u2's cart in the store. The best-seller empty view then
        // returns and the list is hidden.
        assertTrue(AppDriver.waitFor(() -> server.store.where("cart", c -> "u2".equals(c.get("userId").getAsString())).isEmpty()));
        OrderSteps.waitShowing(main, "坚果礼盒");
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rl_cart_is_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // A second refill shows the list can come back after being emptied.
        refill(main);
    }

    /** Puts the cups in lisi's cart (as the product page does), leaves the cart tab and comes back: the cart lists them. */
    private ViewGroup refill(MainActivity main) throws Exception {
        // The cup is added straight into the store, so the screen sees it only after the cart
        // reloads.
        OrderSteps.inCart(server, "u2", "p6", "pr7", 1);
        AppDriver.click(main, R.id.tv_main_home); // the cart reloads when left
        // x1 is the row text for amount 1, so opening the cart waits for the added cup.
        ViewGroup list = OrderSteps.openCart(main, "x1");
        assertEquals(View.GONE, main.findViewById(R.id.id_rl_cart_is_empty).getVisibility());
        assertTrue(!OrderSteps.showing(main, "坚果礼盒"));
        return list;
    }

    @Test
    public void aGuestSeesAnEmptyCartWithBestSellers() throws Exception {
        // A guest gets the empty view with the list hidden and no cup row.
        MainActivity main = (MainActivity) AppDriver.openApp(null, null);
        OrderSteps.openCart(main, "坚果礼盒");
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_rl_cart_is_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.id_elv_listview).getVisibility());
        assertTrue(!OrderSteps.showing(main, "不锈钢保温杯 ×"));
    }
}
