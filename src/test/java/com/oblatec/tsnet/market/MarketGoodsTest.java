/*
 * Works the goods screens of market shop2, reached through Market.dashboard, and checks what they
 * show against that market's marketGoods rows in the test backend's store. goods() opens the
 * dashboard's goods entry, and each test then taps into adding, managing or searching. Requests
 * answer asynchronously, and the add screen waits about half a second before each catalogue
 * request, so tests move the clock on with AppDriver.later and poll with waitFor.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.ManagerAllGoodsActivity;
import com.oblatec.tsnet.activity.marketer.MarketActivity;
import com.oblatec.tsnet.activity.marketer.MarketAddGoodsTwoActivity;
import com.oblatec.tsnet.activity.marketer.MarketSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** goods management lists my 集市坊's goods, adds a catalogue product (not twice), removes goods in a batch or
 * moves them to a category, and searches them by name. */
@RunWith(RobolectricTestRunner.class)
public class MarketGoodsTest extends AppTest {

    /**
     * Clicks item 1 of the dashboard's grid and returns the activity it starts.
     */
    private Activity goods() throws Exception {
        MarketActivity market = Market.dashboard();
        ((GridView) market.findViewById(R.id.gv_my_jsf)).performItemClick(null, 1, 1);
        return AppDriver.followNext(market);
    }

    /**
     * Counts shop2's shelf rows in the store; the seed holds 2, as the manager test checks before
     * it removes any.
     */
    private int shelf() {
        return server.store.where("marketGoods", m -> "shop2".equals(m.get("marketId").getAsString())).size();
    }

    @Test
    public void addsACatalogueProductOnce() throws Exception {
        Activity goods = goods();
        RecyclerView sale = (RecyclerView) goods.findViewById(R.id.lv_market_goods_sale);
        assertTrue(AppDriver.waitFor(() -> sale.getAdapter() != null && sale.getAdapter().getItemCount() >= 2));

        MarketAddGoodsTwoActivity add = (MarketAddGoodsTwoActivity) AppDriver.tap(goods, R.id.ll_market_add_new_goods);
        AppDriver.later(600); // the screen posts its first request half a second later
        ListView list = (ListView) add.findViewById(R.id.add_good_lv_test);
        // The list is ready once at least four catalogue rows follow its header views.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= list.getHeaderViewsCount() + 4));
        ListAdapter rows = list.getAdapter();
        int jeans = -1, tshirt = -1;
        // Records the positions of the two titles, skipping header and footer views; if a title
        // were found twice the later row would win, and a missing title stays at -1.
        for (int i = list.getHeaderViewsCount(); i < rows.getCount() - list.getFooterViewsCount(); i++) {
            String title = ((TextView) rows.getView(i, null, list).findViewById(R.id.tv_add_goods_name)).getText().toString();
            jeans = title.equals("休闲牛仔裤") ? i : jeans;
            tshirt = title.equals("纯棉短袖T恤") ? i : tshirt;
        }
        // 休闲牛仔裤 (p2) is not on the shelf yet, so adding it raises the count from 2 to 3 with
        // exactly one p2 row.
        AppDriver.click(rows.getView(jeans, null, list).findViewById(R.id.btn_add_market));
        assertTrue(AppDriver.waitFor(() -> shelf() == 3));
        assertEquals(1, server.store.where("marketGoods", m -> "p2".equals(m.get("pId").getAsString())).size());

        // The T-shirt is already on the shelf, so adding it only toasts and the count stays at 3.
        AppDriver.click(rows.getView(tshirt, null, list).findViewById(R.id.btn_add_market));
        assertTrue(AppDriver.waitFor(() -> "该商品已在您的集市坊中".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(3, shelf());
    }

    @Test
    public void theCatalogueStopsLoadingAtAnEmptyPage() throws Exception {
        // Copies of p1 are inserted until 16 products have status 1001, which fills eight rows per
        // page.
        while (server.store.where("products", p -> "1001".equals(p.get("status").getAsString())).size() < 16) { // two full pages
            server.store.insert("products", "pId", server.store.find("products", "pId", "p1").deepCopy());
        }
        MarketAddGoodsTwoActivity add = (MarketAddGoodsTwoActivity) AppDriver.tap(goods(), R.id.ll_market_add_new_goods);
        ListView list = (ListView) add.findViewById(R.id.add_good_lv_test);
        for (int page = 1; page <= 3; page++) { // each request goes half a second after it is asked for
            // Each round moves the clock past the delay, answers the pending request, then scrolls
            // to the end to ask for the next page; rounds 1 and 2 bring 8 rows each, and round 3
            // brings none.
            AppDriver.later(600);
            AppDriver.drainRequests();
            AppDriver.scrollToEnd(list);
        }
        // The rows between the headers and footers must be the 16 products, with no duplicates
        // from the empty third page.
        assertEquals(16, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(0, list.getFooterViewsCount()); // the third page came empty: no more to load
    }

    @Test
    public void removesAndMovesCheckedGoodsAndRefusesAnEmptyChoice() throws Exception {
        ManagerAllGoodsActivity manager = (ManagerAllGoodsActivity) AppDriver.tap(goods(), R.id.ll_market_all_manager);
        ListView list = (ListView) manager.findViewById(R.id.lv_market_goods_off);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));

        // With nothing checked, delete only toasts and the shelf stays at 2.
        AppDriver.click(manager.findViewById(R.id.martfang_delete_goods_btn));
        assertEquals("请选择集市坊商品", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shelf());

        ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.ll_goods_SmoothCheckBox)).setChecked(true);
        // The first row's box was checked through a view taken from the adapter, so delete removes
        // one store row and the list drops to one.
        AppDriver.click(manager.findViewById(R.id.martfang_delete_goods_btn));
        assertTrue(AppDriver.waitFor(() -> shelf() == 1));
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 1));

        ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.ll_goods_SmoothCheckBox)).setChecked(true); // 坚果礼盒
        AppDriver.click(manager.findViewById(R.id.martfang_class_goods_btn)); // 商品分类: my categories to pick from
        // The category popup is created only after its data loads, so its field is awaited before
        // use.
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(manager, "classPopup") != null));
        View popup = ((PopupWindow) AppDriver.field(manager, "classPopup")).getContentView();
        ListView classes = (ListView) popup.findViewById(R.id.martfang_goods_class_list);
        classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0); // 热卖推荐
        // The confirm button is driven with a touch-up event rather than a click.
        popup.findViewById(R.id.martfang_goods_class_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(AppDriver.waitFor(() -> "商品分类成功".equals(ShadowToast.getTextOfLatestToast())));
        // The moved item mg2 now carries region r21, the category chosen in the popup.
        assertEquals("r21", server.store.find("marketGoods", "maketProductId", "mg2").get("regionId").getAsString());
    }

    @Test
    public void searchesMyGoodsByName() throws Exception {
        Activity search = AppDriver.tap(goods(), R.id.tv_titlebar_title_bill);
        assertTrue(search instanceof MarketSearchActivity);
        ListView found = (ListView) search.findViewById(R.id.market_search_goods_list);
        assertTrue(AppDriver.waitFor(() -> found.getAdapter() != null)); // the screen's own first load (all my goods) has answered
        // With the search field empty, the search button only toasts.
        AppDriver.click(search.findViewById(R.id.market_search_goods_btn));
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.market_search_goods_edtx)).setText("坚果");
        // A name search for 坚果 narrows the list to one row, 坚果礼盒.
        AppDriver.click(search.findViewById(R.id.market_search_goods_btn));
        assertTrue(AppDriver.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1));
        assertEquals("坚果礼盒", ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.tv_market_goods_name)).getText().toString());
    }
}
