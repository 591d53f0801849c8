/*
 * These tests start two marketer screens directly with intents and check what they list: one
 * category's goods of a 集市坊 or supplier shop, including the product link it shares, and the older
 * add-goods catalogue, including paging, adding, sorting and searching. Each test logs in first,
 * because the account in use decides which shop is driven. The tests then read rows by building
 * fresh row views from each list's adapter. moreOnSale writes extra products into the shared
 * server store before a screen loads, so the catalogue grows past one page.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketAddGoodsActivity;
import com.oblatec.tsnet.activity.marketer.MarketCurrentClassActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** one category's goods of a 集市坊 or supplier shop, shared with their product link; the older add-goods
 * screen puts a catalogue product on the 集市坊's shelf. Both screens are orphans, started as their extras say. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest extends AppTest {

    /**
     * Returns the list only after its adapter exists and holds exactly the given number of rows,
     * so a list with one row too many fails just like one still loading.
     */
    private static ListView listed(Activity screen, int id, int rows) throws InterruptedException {
        ListView list = (ListView) screen.findViewById(id);
        // The null check comes first because the adapter is only set once the screen's request has
        // answered.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows));
        return list;
    }

    private static String title(ListView list, int row, int id) {
        // Passes null as the recycled view, so the text comes from a newly bound row for that
        // position and not from whatever is on screen; the id must name a TextView in the row
        // layout.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Only the three extras are set, and the type string is passed exactly as the screen expects
     * to read it.
     */
    private static Activity category(String type, String shop, String classId) throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MarketCurrentClassActivity.class)
                .putExtra("type", type).putExtra("marketId", shop).putExtra("classId", classId));
    }

    @Test
    public void categoryShowsOnlyItsGoodsAndSharesTheirLinks() throws Exception {
        // The 集市坊 shop2 belongs to this account, so it has to be logged in before the category
        // screen starts.
        assertTrue(AppDriver.login("lisi01", "654321"));
        Activity market = category("market", "shop2", "r21");
        ListView goods = listed(market, R.id.lv_market_goods_sale, 1);
        assertEquals("纯棉短袖T恤", title(goods, 0, R.id.tv_market_goods_name));
        // A row built this way still carries its share listener, so clicking it opens the share
        // panel as a popup window.
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.tv_market_goods_share).performClick();
        // Robolectric keeps the latest popup window, and its content view holds one child per
        // share target.
        ViewGroup panel = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        panel.getChildAt(1).performClick(); // QQ
        // The link is product p1's page with the shop's marketId appended, so a shared link points
        // back to the same shop.
        assertEquals("http://m.shop.example/product/p1.htm?marketId=shop2", ShareAction.lastOpened().getTargetUrl());

        // Switching to the supplier account before starting the second screen makes it load shop3
        // as that supplier.
        assertTrue(AppDriver.login("wangwu", "111111"));
        ListView food = listed(category("suppiler", "shop3", "r32"), R.id.lv_market_goods_sale, 1);
        assertEquals("坚果礼盒", title(food, 0, R.id.tv_market_goods_name));
    }

    /** Puts more cups on sale, titled 保温杯from to 保温杯to. */
    private void moreOnSale(int from, int to) {
        for (int i = from; i <= to; i++) {
            // Copies p6 deeply so setting the new title cannot change the stored p6; both bounds
            // are inclusive, so moreOnSale(1, 6) inserts six cups and a from above to inserts
            // none.
            JsonObject copy = server.store.find("products", "pId", "p6").deepCopy();
            copy.addProperty("title", "保温杯" + i);
            server.store.insert("products", "pId", copy);
        }
    }

    /** lisi01's older add-goods screen for his 集市坊, once its first page of eight is listed. */
    private static Activity addScreen() throws Exception {
        // Logs in itself, because every caller needs the same account and shop.
        assertTrue(AppDriver.login("lisi01", "654321"));
        Activity add = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MarketAddGoodsActivity.class).putExtra("marketId", "shop2"));
        ListView catalogue = (ListView) add.findViewById(R.id.lv_market_add_goods);
        // Eight rows is a full first page, so any test that calls this already has one whole page
        // listed.
        assertTrue(AppDriver.waitFor(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getCount() == 8));
        return add;
    }

    @Test
    public void olderAddScreenPutsACatalogueProductOnTheShelf() throws Exception {
        moreOnSale(1, 6); // ten goods on sale: a second page of two
        Activity add = addScreen();
        ListView catalogue = (ListView) add.findViewById(R.id.lv_market_add_goods);
        ((MaterialRefreshLayout) add.findViewById(R.id.markfang_add_MaterialLayout)).autoRefreshLoadMore();
        // Loading more appends the second page: eight plus the two that are left gives ten.
        assertTrue(AppDriver.waitFor(() -> catalogue.getAdapter().getCount() == 10));
        // Keeps the index of the last row with this title and stays −1 if no row has it, in which
        // case getView below fails.
        int jeans = -1;
        for (int i = 0; i < catalogue.getAdapter().getCount(); i++) {
            jeans = "休闲牛仔裤".equals(title(catalogue, i, R.id.tv_add_goods_name)) ? i : jeans;
        }
        AppDriver.click(catalogue.getAdapter().getView(jeans, null, catalogue).findViewById(R.id.btn_add_market));
        // Asks for exactly one marketGoods record for shop2 and p2, so a double add fails as well.
        assertTrue(AppDriver.waitFor(() -> server.store.where("marketGoods", m -> "shop2".equals(Store.str(m, "marketId"))
                && "p2".equals(Store.str(m, "pId"))).size() == 1));
        // A count other than ten shows the list was replaced after the add, not left as it was.
        assertTrue(AppDriver.waitFor(() -> catalogue.getAdapter().getCount() != 10)); // reloaded from the first page
        // Set.add returns false for a title already seen, so the assertion fails if the reload
        // appended page one onto the old rows.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < catalogue.getAdapter().getCount(); i++) {
            assertTrue(titles.add(title(catalogue, i, R.id.tv_add_goods_name)));
        }
    }

    @Test
    public void olderAddScreenPagesSortsAndSearchesTheCatalogue() throws Exception {
        moreOnSale(1, 4); // eight goods on sale: one full page
        Activity add = addScreen();
        ListView catalogue = (ListView) add.findViewById(R.id.lv_market_add_goods);
        ((MaterialRefreshLayout) add.findViewById(R.id.markfang_add_MaterialLayout)).autoRefreshLoadMore(); // nothing more
        AppDriver.drainRequests();
        // An empty further page must not hide the list.
        assertEquals(View.VISIBLE, catalogue.getVisibility());

        moreOnSale(5, 6); // two more on sale since: 综合 starts again from the first page
        AppDriver.click(add, R.id.martfang_add_goods_classitem);
        AppDriver.drainRequests();
        // Eight, not ten or eighteen: the two newer goods wait on the second page and the old rows
        // are dropped.
        assertEquals(8, catalogue.getAdapter().getCount());

        AppDriver.click(add, R.id.martfang_add_goods_classitem3); // 价格, arrow up: cheapest first
        AppDriver.drainRequests();
        // Row seven is the last of eight, so with prices rising this is the dearest good on the
        // first page.
        assertEquals("纯棉短袖T恤", title(catalogue, 7, R.id.tv_add_goods_name));

        // The first search button opens the search box; the second one below sends the query.
        AppDriver.click(add, R.id.market_add_srach_btimg);
        AppDriver.type(add, R.id.market_add_srach_edtx, "坚果");
        shadowOf(add).setCurrentFocus(add.findViewById(R.id.market_add_srach_edtx)); // as typing in it does
        AppDriver.click(add, R.id.market_add_srach_btimg2);
        // Only one product on sale matches 坚果.
        assertTrue(AppDriver.waitFor(() -> catalogue.getAdapter().getCount() == 1));
        AppDriver.click(add, R.id.market_add_srach_tx); // 取消, then 全部: every good again
        AppDriver.click(add, R.id.market_add_tx1);
        assertTrue(AppDriver.waitFor(() -> catalogue.getAdapter().getCount() == 8));
    }
}
