package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;

/** Test helper for the community seller jobs: the way into the seller hub, taps, lists. */
final class Seller {

    private Seller() {
    }

    /** Logs in, opens the community from the mall's web home page (JS homepage("")) and shows its release tab (卖家管理). */
    static CommunityMainActivity hub(String name, String password) throws Exception {
        // The value is given as latitude, longitude and city name, and is set before the app is
        // opened.
        System.setProperty("tsnet.location", "31.2304,121.4737,上海市");
        CommunityMainActivity community = (CommunityMainActivity) AppDriver.openCommunity(AppDriver.openApp(name, password));
        // The looper is run so the release tab's views exist before callers tap them.
        community.findViewById(R.id.tv_communtiy_release).performClick();
        AppDriver.idle();
        return community;
    }

    /** Taps a view and starts the screen it opened (waiting for a request the tap may send first). */
    static Activity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return AppDriver.next(from);
    }

    /** 店铺管理, the open shop's 进入店铺 button: the shop's own menu. */
    static Activity myShop(CommunityMainActivity hub) throws Exception {
        Activity manage = tap(hub, R.id.fragment_commuity_release_shopmanage);
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.shop_perfect_recyclerview);
        // Only the first row is used, so the user's open shop must be listed first.
        assertTrue(AppDriver.rows(list, 1));
        list.getChildAt(0).findViewById(R.id.shop_management_shop_type_btn).performClick();
        return AppDriver.followNext(manage);
    }

    /** Taps an item of the shop's menu grid and starts the screen it opened. */
    static Activity menu(Activity shop, int position) throws Exception {
        GridView grid = (GridView) shop.findViewById(R.id.information_shop_grid);
        // The item view comes from the adapter for that position, and the position is passed as
        // the id too.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AppDriver.idle();
        return AppDriver.followNext(shop);
    }
}
