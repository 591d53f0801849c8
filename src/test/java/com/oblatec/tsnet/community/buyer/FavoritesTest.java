/*
 * Logs in as zhangsan, goes from the community's my tab to the favourites screen, switches it to
 * shops and removes the one shop shown. Success is checked both ways: the store must hold no
 * cFavorites row of u1, and the shop's title must leave the list.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.CommunityFavoritesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** my community favourites, opened from the community's 我的 tab; a favourite shop taken off the list. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTest {

    @Before
    public void locate() {
        Community.locateInShanghai();
    }

    @Test
    public void cancelAFavouriteShop() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        CommunityMainActivity community = Community.open();
        AppDriver.click(community, R.id.tv_communtiy_my);
        assertTrue(AppDriver.waitFor(() -> community.findViewById(R.id.community_my_sc) != null));
        Activity favorites = AppDriver.tap(community, R.id.community_my_sc);
        assertTrue(favorites instanceof CommunityFavoritesActivity);
        RecyclerView list = (RecyclerView) favorites.findViewById(R.id.my_community_favorites_list);
        // Waiting for the adapter means the first load has finished before switching to shops.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null)); // goods first: none kept

        AppDriver.click(favorites, R.id.my_community_favorites_shop);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(favorites).contains("王五小吃")));
        // The first child is the shop just listed; its delete control removes that favourite.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.mf_favo_item2_delet));
        assertTrue(AppDriver.waitFor(() -> "已取消收藏".equals(AppDriver.toast())));
        // The list must be empty, so any favourite of u1 still in cFavorites fails the test.
        assertTrue(server.store.where("cFavorites", f -> "u1".equals(f.get("userId").getAsString())).isEmpty());
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(favorites).contains("王五小吃")));
    }
}
