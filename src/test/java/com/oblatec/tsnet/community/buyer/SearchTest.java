/*
 * Drives the community search screen and an information category list against the fixture goods.
 * The search test types words, switches the type spinner from goods to shops, then leaves and
 * reopens search to read its history newest first, search again from it and clear it. The category
 * test narrows by sub category and sorts through popups, both reached through the activity's
 * popupWindow field. Results come from the backend, so each step polls them.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.QueryListActivity;
import com.oblatec.tsnet.community.activity.shop.InformationShopListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** searching the neighbourhood's goods and shops, with the search history; an information category's list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        Community.locateInShanghai();
    }

    @Test
    public void searchGoodsAndShopsAndSearchAgainFromHistory() throws Exception {
        CommunityMainActivity community = Community.open();
        Activity search = Community.search(community);
        assertTrue(search instanceof QueryListActivity);
        RecyclerView results = (RecyclerView) search.findViewById(R.id.commuity_query_recyclerview);
        // Tapping search with the input still empty is refused with a toast.
        AppDriver.click(search, R.id.commuity_query_btn);
        assertEquals("请输入商品名称", AppDriver.toast());

        find(search, "青菜");
        assertTrue(AppDriver.waitFor(() -> Community.titles(results).equals(Collections.singletonList("自家种青菜"))));
        // A word whose only product is off sale gets a toast instead of a row, yet it still enters
        // the history checked below.
        find(search, "土鸡蛋"); // its only product is off sale
        assertTrue(AppDriver.waitFor(() -> "没有此类型商品".equals(AppDriver.toast())));
        ((Spinner) search.findViewById(R.id.commuity_query_type)).setSelection(1); // 店铺
        // idle() lets the main looper deliver the spinner selection before the next search, which
        // then asks for shops.
        AppDriver.idle();
        find(search, "便利店");
        assertTrue(AppDriver.waitFor(() -> Community.titles(results).equals(Collections.singletonList("李四便利店"))));

        // the next visit lists the searches, newest first; a tap searches that word again
        AppDriver.click(search, R.id.commuity_query_back);
        Activity again = Community.search(community);
        ListView history = (ListView) again.findViewById(R.id.community_search_list);
        // Three searches come back in reverse order, and words searched under either type share
        // one history.
        assertEquals(Arrays.asList("便利店", "土鸡蛋", "青菜"), names(history));
        // Position 2 is the oldest entry, 青菜, so the same goods result must return.
        history.performItemClick(null, 2, 2);
        RecyclerView found = (RecyclerView) again.findViewById(R.id.commuity_query_recyclerview);
        assertTrue(AppDriver.waitFor(() -> Community.titles(found).equals(Collections.singletonList("自家种青菜"))));

        AppDriver.click(again, R.id.community_search_clear);
        // Clearing hides the history block, and a fresh visit then lists no names, so the clear
        // outlived the screen.
        assertEquals(View.GONE, again.findViewById(R.id.community_query_ly).getVisibility());
        AppDriver.click(again, R.id.commuity_query_back);
        assertTrue(names((ListView) Community.search(community).findViewById(R.id.community_search_list)).isEmpty());
    }

    @Test
    public void informationCategoryNarrowsToASubCategory() throws Exception {
        // Category 0 of the community home opens the information list.
        Activity list = Community.category(Community.open(), 0);
        assertTrue(list instanceof InformationShopListActivity);
        assertTrue(AppDriver.texts(list).contains("农贸市场"));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.information_shop_list_recyclerview);
        assertTrue(AppDriver.waitFor(() -> Community.titles(rows).equals(Collections.singletonList("自家种青菜"))));
        // pick() needs the sub category names in its popup, so it runs only once classNames is
        // filled.
        assertTrue(AppDriver.waitFor(() -> !((List<?>) AppDriver.field(list, "classNames")).isEmpty()));

        pick(list, "新鲜水果"); // 蔬菜水果 › 新鲜水果: nothing on sale there
        assertTrue(AppDriver.waitFor(() -> Community.titles(rows).isEmpty()));
        assertEquals("新鲜水果", AppDriver.text(list, R.id.information_shop_list_classification_tx));
        pick(list, "时令蔬菜");
        assertTrue(AppDriver.waitFor(() -> Community.titles(rows).equals(Collections.singletonList("自家种青菜"))));

        // deepCopy keeps the new row apart from g6. It differs in id, title, sales and latitude,
        // so the two sorts must order the pair oppositely.
        JsonObject farther = server.store.find("cGoods", "id", "g6").deepCopy(); // a better seller, farther away
        farther.addProperty("id", "g8");
        farther.addProperty("title", "远郊青菜");
        farther.addProperty("sales", 50);
        farther.addProperty("addressLat", "31.3304");
        // Added straight to the table, so the next query sees it without restarting the screen.
        server.store.table("cGoods").add(farther);
        sort(list, 2); // 销量最高
        assertTrue(AppDriver.waitFor(() -> Community.titles(rows).equals(Arrays.asList("远郊青菜", "自家种青菜"))));
        sort(list, 1); // 距离最近
        assertTrue(AppDriver.waitFor(() -> Community.titles(rows).equals(Arrays.asList("自家种青菜", "远郊青菜"))));
    }

    /** The sort popup's option at this position. */
    private static void sort(Activity list, int position) {
        AppDriver.click(list, R.id.information_shop_list_sort);
        ListView options = (ListView) ((PopupWindow) AppDriver.field(list, "popupWindow")).getContentView().findViewById(R.id.down_item_list);
        // The option is clicked through performItemClick with a view built from the adapter, not
        // through a laid-out row.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        // idle() lets the reload start before the caller polls the rows.
        AppDriver.idle();
    }

    private static void find(Activity search, String word) {
        // Typing replaces the input, so each search runs on exactly this word.
        AppDriver.type(search, R.id.commuity_query_input, word);
        AppDriver.click(search, R.id.commuity_query_btn);
    }

    private static List<String> names(ListView history) {
        List<String> names = new java.util.ArrayList<>();
        // A null adapter counts as no history, so an emptied list gives an empty result rather
        // than an exception.
        for (int i = 0; history.getAdapter() != null && i < history.getAdapter().getCount(); i++) {
            View row = history.getAdapter().getView(i, null, history);
            names.add(((TextView) row.findViewById(R.id.search_ly_tx)).getText().toString());
        }
        return names;
    }

    /** The category popup's sub category of this name (under the first main category). */
    private static void pick(Activity list, String name) {
        AppDriver.click(list, R.id.information_shop_list_classification);
        View popup = ((PopupWindow) AppDriver.field(list, "popupWindow")).getContentView();
        // Only the popup's second list is searched, which holds the sub categories of the selected
        // main category.
        ListView subs = (ListView) popup.findViewById(R.id.classifition_down_list2);
        for (int i = 0; i < subs.getAdapter().getCount(); i++) {
            View row = subs.getAdapter().getView(i, null, subs);
            if (name.equals(((TextView) row.findViewById(R.id.release_class_item2_tx)).getText().toString())) {
                subs.performItemClick(row, i, i);
                AppDriver.idle();
                return;
            }
        }
        // An unknown name fails the test with that name as the message.
        throw new AssertionError(name);
    }
}
