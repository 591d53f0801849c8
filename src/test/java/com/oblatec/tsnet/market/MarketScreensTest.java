/*
 * Starts two marketer screens directly with intents, after logging in as the user each one needs,
 * and checks their lists against the test server's data. listed() waits for a list with an exact
 * row count, title() reads one text from a row built by the adapter, and category() sets the type,
 * marketId and classId extras the category screen reads. The share check reads the link back from
 * ShareAction.lastOpened() after a share target is chosen in the popup.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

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

/** one category's goods of a 集市坊 or supplier shop, shared with their product link; the older add-goods
 * screen puts a catalogue product on the 集市坊's shelf. Both screens are orphans, started as their extras say. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest extends AppTest {

    private static ListView listed(Activity screen, int id, int rows) throws InterruptedException {
        ListView list = (ListView) screen.findViewById(id);
        // The count must match exactly, so both extra and missing rows keep the wait from
        // succeeding.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows));
        return list;
    }

    private static String title(ListView list, int row, int id) {
        // getView with a null convertView inflates a new row, so no layout pass over the list is
        // needed.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static Activity category(String type, String shop, String classId) throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MarketCurrentClassActivity.class)
                .putExtra("type", type).putExtra("marketId", shop).putExtra("classId", classId));
    }

    @Test
    public void categoryShowsOnlyItsGoodsAndSharesTheirLinks() throws Exception {
        assertTrue(AppDriver.login("lisi01", "654321"));
        // Category r21 of shop2 holds a single item, the T-shirt.
        Activity market = category("market", "shop2", "r21");
        ListView goods = listed(market, R.id.lv_market_goods_sale, 1);
        assertEquals("纯棉短袖T恤", title(goods, 0, R.id.tv_market_goods_name));
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.tv_market_goods_share).performClick();
        // The share click opens a popup, which is taken as the application's latest popup window,
        // and its content children are the share targets.
        ViewGroup panel = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        panel.getChildAt(1).performClick(); // QQ
        // The target URL joins product p1 with the shop's marketId shop2.
        assertEquals("http://m.shop.example/product/p1.htm?marketId=shop2", ShareAction.lastOpened().getTargetUrl());

        assertTrue(AppDriver.login("wangwu", "111111"));
        // The same screen, with type "suppiler", shows shop3's category r32 once the supplier
        // wangwu is logged in.
        ListView food = listed(category("suppiler", "shop3", "r32"), R.id.lv_market_goods_sale, 1);
        assertEquals("坚果礼盒", title(food, 0, R.id.tv_market_goods_name));
    }

    @Test
    public void olderAddScreenPutsACatalogueProductOnTheShelf() throws Exception {
        assertTrue(AppDriver.login("lisi01", "654321"));
        Activity add = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MarketAddGoodsActivity.class).putExtra("marketId", "shop2"));
        ListView catalogue = (ListView) add.findViewById(R.id.lv_market_add_goods);
        // This list has no header offset, so the scan below starts at position 0.
        assertTrue(AppDriver.waitFor(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getCount() >= 4));
        int jeans = -1;
        for (int i = 0; i < catalogue.getAdapter().getCount(); i++) {
            jeans = "休闲牛仔裤".equals(title(catalogue, i, R.id.tv_add_goods_name)) ? i : jeans;
        }
        AppDriver.click(catalogue.getAdapter().getView(jeans, null, catalogue).findViewById(R.id.btn_add_market));
        // Exactly one entry for shop2 and p2 must appear, so a double add would fail this wait.
        assertTrue(AppDriver.waitFor(() -> server.store.where("marketGoods", m -> "shop2".equals(Store.str(m, "marketId"))
                && "p2".equals(Store.str(m, "pId"))).size() == 1));
    }
}
