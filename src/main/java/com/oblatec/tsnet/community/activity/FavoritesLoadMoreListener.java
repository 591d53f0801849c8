/*
 * Bridges the load-more widget's callback to the favorites activity, which is asked to load its
 * next page each time it fires.
 */
package com.oblatec.tsnet.community.activity;

class FavoritesLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final CommunityFavoritesActivity activity;

    FavoritesLoadMoreListener(CommunityFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadNextPage();
    }
}
