/*
 * Forwards the list's load-more event to loadNextPage, so the paging state stays in the activity.
 */
package com.oblatec.tsnet.activity;

/** 收藏列表滑到底部时加载下一页 */
class FavoritesLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final FavoritesActivity activity;

    FavoritesLoadMoreListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadNextPage();
    }
}
