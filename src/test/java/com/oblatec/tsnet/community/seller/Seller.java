package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;
import com.oblatec.tsnet.community.CommunityMainActivity;

import java.lang.reflect.Method;

/** Test helper for the community seller jobs: the way into the seller hub, taps, lists. */
final class Seller {

    private Seller() {
    }

    /** Logs in, opens the community from the mall's web home page (JS homepage("")) and shows its release tab (卖家管理). */
    static CommunityMainActivity hub(String name, String password) throws Exception {
        System.setProperty("tsnet.location", "31.2304,121.4737,上海市");
        assertTrue(AppDriver.login(name, password));
        Activity mall = AppDriver.start(AppDriver.launcherIntent());
        if (mall.isFinishing()) {
            mall = AppDriver.followNext(mall);
        }
        if (mall instanceof GuideActivity) {
            mall.findViewById(R.id.sbtn_jump_app).performClick();
            mall = AppDriver.followNext(mall);
        }
        Activity m = mall;
        AppDriver.waitFor(() -> m.findViewById(R.id.homepage_fragment_webview) != null);
        Object bridge = shadowOf((WebView) mall.findViewById(R.id.homepage_fragment_webview)).getJavascriptInterface("JsToJavaHomepageInterface");
        Method homepage = bridge.getClass().getMethod("homepage", String.class);
        homepage.invoke(bridge, "");
        AppDriver.idle();
        CommunityMainActivity community = (CommunityMainActivity) AppDriver.followNext(mall);
        community.findViewById(R.id.tv_communtiy_release).performClick();
        AppDriver.idle();
        return community;
    }

    /** Taps a view and starts the screen it opened (waiting for a request the tap may send first). */
    static Activity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.followNext(from);
    }

    /** Waits until the recycler view holds at least n rows, and lays them out. */
    static boolean rows(RecyclerView list, int n) throws InterruptedException {
        return AppDriver.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n;
        });
    }

    /** L16 → L20: 店铺管理, the open shop's 进入店铺 button: the shop's own menu. */
    static Activity myShop(CommunityMainActivity hub) throws Exception {
        Activity manage = tap(hub, R.id.fragment_commuity_release_shopmanage);
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.shop_business_recyclerview);
        assertTrue(rows(list, 1));
        list.getChildAt(0).findViewById(R.id.shop_management_shop_type_btn).performClick();
        return AppDriver.followNext(manage);
    }

    /** Taps an item of the shop's menu grid and starts the screen it opened. */
    static Activity menu(Activity shop, int position) throws Exception {
        GridView grid = (GridView) shop.findViewById(R.id.information_shop_grid);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AppDriver.idle();
        return AppDriver.followNext(shop);
    }

    /** A field a screen keeps (its popups). */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
