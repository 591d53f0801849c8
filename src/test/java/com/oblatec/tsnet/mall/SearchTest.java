/*
 * Checks the home page's search, the history it keeps and the goods list it opens, plus a brand's
 * goods list with its price sort. search opens the search screen from the home page, types the
 * words and taps the search button, then returns the search activity so the caller can follow
 * whatever it started. The tests rely on the history persisting between separate openings of the
 * search screen.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** search from the home page with a kept history, and the product list it opens (sorting, nothing found). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the goods list shows every row found
public class SearchTest extends AppTest {

    private static Activity search(Activity main, String words) throws Exception {
        // Each call opens a new search screen from the home page, so history shown later must come
        // from storage and not from one screen's state.
        MallSteps.home(main, "search");
        Activity search = AppDriver.followNext(main);
        assertTrue(search instanceof SearchActivity);
        AppDriver.type(search, R.id.search_edtx, words);
        AppDriver.click(search, R.id.search_bt);
        return search;
    }

    @Test
    public void searchKeepsTheWordsAndListsWhatMatches() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        Activity empty = search(main, "");
        assertEquals("请输入搜索内容", AppDriver.toast());
        // An empty search shows a toast and starts nothing.
        assertNull(shadowOf(empty).getNextStartedActivity());

        Activity search = search(main, "T恤");
        Activity list = AppDriver.followNext(search);
        assertTrue(list instanceof ClassificationOfGoodsActivity);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(list).contains("纯棉短袖T恤")));
        assertFalse(MallSteps.shown(list).contains("休闲牛仔裤"));

        MallSteps.home(main, "search");
        Activity again = AppDriver.followNext(main);
        ListView history = again.findViewById(R.id.search_list);
        // Only one row, although two searches were made: the empty search was not kept.
        assertEquals(1, history.getAdapter().getCount());
        // Tapping a history row runs that search again and passes the words in the "search" extra.
        history.performItemClick(null, 0, 0);
        assertEquals("T恤", shadowOf(again).getNextStartedActivity().getStringExtra("search"));

        Activity nothing = AppDriver.followNext(search(main, "不存在的商品"));
        // When nothing matches, the list screen shows its empty image; the test waits because the
        // results load asynchronously.
        assertTrue(AppDriver.waitFor(() -> nothing.findViewById(R.id.classification_goods_nullimg).getVisibility() == View.VISIBLE));
    }

    /** The history keeps the ten newest searches: an eleventh search drops the first one, not a recent one. */
    @Test
    public void historyDropsTheOldestSearch() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // Searches 商品1 to 商品11 are made in order, newest last.
        for (int i = 1; i <= 11; i++) {
            search(main, "商品" + i);
        }
        MallSteps.home(main, "search");
        Activity again = AppDriver.followNext(main);
        ListView history = again.findViewById(R.id.search_list);
        assertEquals(10, history.getAdapter().getCount());
        // Rows are listed newest first: row 0 is 商品11, row 1 商品10 and row 9 商品2, so 商品1 was
        // dropped.
        assertEquals("商品10", row(history, 1)); // the second-newest stays
        assertEquals("商品2", row(history, 9));  // the first search left
    }

    private static String row(ListView list, int position) {
        // The row view is built from the adapter directly, so the check does not depend on which
        // rows are laid out on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.search_ly_tx)).getText().toString();
    }

    @Test
    public void brandListShowsOnlyGoodsOnSaleAndSortsByPrice() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // The second argument names the brand whose goods the list shows; the other two are left
        // empty.
        MallSteps.home(main, "buyBrandList", "", "王五", "");
        Activity list = AppDriver.followNext(main);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(list).contains("坚果礼盒")));
        List<String> shown = MallSteps.shown(list);
        assertFalse(shown.contains("干红葡萄酒")); // off the shelf
        assertFalse(shown.contains("真丝围巾"));   // not yet on sale
        AppDriver.click(list, R.id.classification_goods_all3); // price, low to high
        assertTrue(AppDriver.waitFor(() -> order(MallSteps.shown(list), "纯棉短袖T恤", "坚果礼盒", "休闲牛仔裤")));
        // The same sort button flips the direction on each tap: low to high first, then high to
        // low.
        AppDriver.click(list, R.id.classification_goods_all3); // price, high to low
        assertTrue(AppDriver.waitFor(() -> order(MallSteps.shown(list), "休闲牛仔裤", "坚果礼盒", "纯棉短袖T恤")));
    }

    /**
     * True when each title appears after the previous one. A missing title fails too: for the
     * first title, an indexOf of -1 is not above the start of -1.
     */
    private static boolean order(List<String> texts, String... titles) {
        int last = -1;
        for (String title : titles) {
            int at = texts.indexOf(title);
            if (at <= last) {
                return false;
            }
            last = at;
        }
        return true;
    }
}
