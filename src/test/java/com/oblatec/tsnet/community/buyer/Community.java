package com.oblatec.tsnet.community.buyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;
import com.oblatec.tsnet.community.CommunityMainActivity;

import java.lang.reflect.Method;

/** Test helper for the community buyer jobs: the device's position, the way into the community, JS calls, lists. */
final class Community {

    private Community() {
    }

    /** The device stands by the seed shops (People's Square, Shanghai). */
    static void locateInShanghai() {
        System.setProperty("tsnet.location", "31.2304,121.4737,上海市");
    }

    /** The mall, as the launcher opens it (skipping the first-run guide). */
    static Activity openMall() throws Exception {
        Activity main = AppDriver.start(AppDriver.launcherIntent());
        if (main.isFinishing()) {
            main = AppDriver.followNext(main);
        }
        if (main instanceof GuideActivity) {
            main.findViewById(R.id.sbtn_jump_app).performClick();
            main = AppDriver.followNext(main);
        }
        return main;
    }

    /** A9: the mall's web home page calls homepage("") and the community opens. */
    static CommunityMainActivity open() throws Exception {
        Activity mall = openMall();
        AppDriver.waitFor(() -> mall.findViewById(R.id.homepage_fragment_webview) != null);
        WebView home = (WebView) mall.findViewById(R.id.homepage_fragment_webview);
        js(home, "JsToJavaHomepageInterface", "homepage", "");
        return (CommunityMainActivity) AppDriver.followNext(mall);
    }

    /** Calls a method of the object a web view exposes to its page, as the page's script would. */
    static Object js(WebView view, String name, String method, Object... args) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                Object answer = m.invoke(bridge, args);
                AppDriver.idle();
                return answer;
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** Near tab → category popup → the category at this position: the shop list it opens. */
    static Activity category(CommunityMainActivity community, int position) throws Exception {
        community.findViewById(R.id.tv_communtiy_near).performClick();
        AppDriver.waitFor(() -> community.findViewById(R.id.fragment_commuity_near_search_btn) != null
                && field(nearFragment(community), "location2") != null
                && ((java.util.List<?>) field(nearFragment(community), "categories")).size() > position);
        community.findViewById(R.id.fragment_commuity_near_search_btn).performClick();
        PopupWindow popup = (PopupWindow) field(nearFragment(community), "popupWindow");
        GridView grid = (GridView) popup.getContentView().findViewById(R.id.constellation);
        grid.getAdapter().getView(position, null, grid).performClick();
        return AppDriver.followNext(community);
    }

    /** A community shop, reached as a user reaches it: near → 便利店 → the shop of that name in the list. */
    static Activity shop(CommunityMainActivity community, String title) throws Exception {
        Activity list = category(community, 2);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.brand_shop_list_recyclerview);
        rows(rows, 1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.near_list_item_ly) != null && String.valueOf(((android.widget.TextView) row.findViewById(R.id.near_list_item_store)).getText()).contains(title)) {
                row.findViewById(R.id.near_list_item_ly).performClick();
                return AppDriver.followNext(list);
            }
        }
        throw new AssertionError(title + " not in " + AppDriver.texts(list));
    }

    static Object nearFragment(Activity community) {
        return field(community, "nearFragment");
    }

    /** A field of a screen (popups and lists the screen keeps). */
    static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Waits until the recycler view shows at least n rows, and lays them out. */
    static boolean rows(RecyclerView list, int n) throws InterruptedException {
        return AppDriver.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n;
        });
    }
}
