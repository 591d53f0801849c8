package com.oblatec.tsnet.community.buyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the community buyer jobs: the device's position, the way into the community, JS calls, lists. */
final class Community {

    private Community() {
    }

    /** The device stands by the seed shops (People's Square, Shanghai). */
    static void locateInShanghai() {
        // Latitude, longitude and city; the home page URL is later expected to carry 31.2304 and
        // 上海市.
        System.setProperty("tsnet.location", "31.2304,121.4737,上海市");
    }

    /** the mall's web home page calls homepage("") and the community opens. */
    static CommunityMainActivity open() throws Exception {
        return (CommunityMainActivity) AppDriver.openCommunity(AppDriver.openApp(null, null));
    }

    /** Near tab → category popup → the category at this position: the shop list it opens. */
    static Activity category(CommunityMainActivity community, int position) throws Exception {
        AppDriver.click(community, R.id.tv_communtiy_near);
        // The category button needs the position, and the popup needs more than `position`
        // categories, or the grid has no row to tap.
        AppDriver.waitFor(() -> community.findViewById(R.id.fragment_commuity_near_search_btn) != null
                && AppDriver.field(nearFragment(community), "location2") != null
                && ((java.util.List<?>) AppDriver.field(nearFragment(community), "categories")).size() > position);
        AppDriver.click(community, R.id.fragment_commuity_near_search_btn);
        PopupWindow popup = (PopupWindow) AppDriver.field(nearFragment(community), "popupWindow");
        GridView grid = (GridView) popup.getContentView().findViewById(R.id.constellation);
        // The row view is built straight from the adapter and clicked, without laying out the
        // popup.
        grid.getAdapter().getView(position, null, grid).performClick();
        return AppDriver.followNext(community);
    }

    /** A community shop, reached as a user reaches it: near → 便利店 → the shop of that name in the list. */
    static Activity shop(CommunityMainActivity community, String title) throws Exception {
        // Position 2 is 便利店.
        Activity list = category(community, 2);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.brand_shop_list_recyclerview);
        // Wait for at least one row; only rows laid out as children are searched below.
        AppDriver.rows(rows, 1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.near_list_item_ly) != null && String.valueOf(((android.widget.TextView) row.findViewById(R.id.near_list_item_store)).getText()).contains(title)) {
                row.findViewById(R.id.near_list_item_ly).performClick();
                return AppDriver.followNext(list);
            }
        }
        throw new AssertionError(title + " not in " + AppDriver.texts(list));
    }

    /** The near tab, once the device's position is known (its search and category buttons need it). */
    static void near(CommunityMainActivity community) throws InterruptedException {
        AppDriver.click(community, R.id.tv_communtiy_near);
        AppDriver.waitFor(() -> community.findViewById(R.id.fragment_commuity_near_search) != null
                && AppDriver.field(nearFragment(community), "location2") != null);
    }

    /** the near tab's search field opens the neighbourhood search. */
    static Activity search(CommunityMainActivity community) throws Exception {
        near(community);
        return AppDriver.tap(community, R.id.fragment_commuity_near_search);
    }

    /** The titles a goods or shop list (NearGoodsAdapter rows) shows, laid out first. */
    static List<String> titles(RecyclerView list) {
        // RecyclerView makes child rows only after measure and layout; rows beyond the 4000 px
        // height stay out of reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.near_list_item_store);
            if (title != null) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    /** Taps the row of this title in a goods or shop list: the screen it opened. */
    static Activity open(Activity screen, RecyclerView list, String title) throws Exception {
        // The wait's result is ignored; if the title never shows, the loop falls through to the
        // AssertionError.
        AppDriver.waitFor(() -> titles(list).contains(title));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View name = row.findViewById(R.id.near_list_item_store);
            if (name != null && title.equals(((TextView) name).getText().toString())) {
                AppDriver.click(row.findViewById(R.id.near_list_item_ly));
                return AppDriver.followNext(screen);
            }
        }
        throw new AssertionError(title + " not in " + titles(list));
    }

    /** the mall home page's scan button, the camera reading `code`, its answer handed back to the home page. */
    static void scan(Activity mall, String code) throws Exception {
        AppDriver.waitFor(() -> mall.findViewById(R.id.homepage_fragment_webview) != null);
        AppDriver.js((WebView) mall.findViewById(R.id.homepage_fragment_webview), "JsToJavaHomepageInterface", "scancode");
        // The camera intent is needed so the result can be returned for the same request.
        Intent camera = shadowOf(mall).getNextStartedActivityForResult().intent;
        // Pop it from the started queue as well, so a later next-screen lookup does not return the
        // camera.
        shadowOf(mall).getNextStartedActivity(); // the camera, started above
        // The capture screen reads the code during setup; the finally clears it so later tests do
        // not see it.
        System.setProperty("tsnet.scan", code);
        try {
            Activity capture = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
            // The capture screen's result goes back to the mall as its activity result.
            shadowOf(mall).receiveResult(camera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        } finally {
            System.clearProperty("tsnet.scan");
        }
        AppDriver.idle();
    }

    static Object nearFragment(Activity community) {
        // Read by field name, so renaming the field in CommunityMainActivity breaks every near-tab
        // helper.
        return AppDriver.field(community, "nearFragment");
    }
}
