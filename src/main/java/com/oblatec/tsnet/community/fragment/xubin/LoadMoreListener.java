/*
 * Advances whichever list it was built for. Each constructor sets one fragment and leaves the
 * other null. For orders it raises page and requests 10 orders in the fragment's orderStatus; for
 * goods it raises pageIndex and reloads the chosen category's code.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.cjj.loadmore.OnLoadMoreListener;

/** Next page of a list: the buyer's orders, or the shop's goods of the chosen category. */
class LoadMoreListener implements OnLoadMoreListener {
    final CommunityAllOrderFragment orderFragment;
    final HomeShopGoodFragment goodFragment;

    LoadMoreListener(CommunityAllOrderFragment fragment) {
        this.orderFragment = fragment;
        this.goodFragment = null;
    }

    LoadMoreListener(HomeShopGoodFragment fragment) {
        this.orderFragment = null;
        this.goodFragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // A null orderFragment means the goods constructor was used.
        if (orderFragment != null) {
            orderFragment.page++;
            // A page size of 10, with page already advanced; for example, after the first page
            // this asks for page 2.
            orderFragment.requestOrders(orderFragment.orderStatus, orderFragment.page, 10);
        } else {
            goodFragment.pageIndex++;
            // LeftItemClickListener.selectedCode gives the category marked pos 1, or "" when none
            // is marked.
            goodFragment.loadProductList(LeftItemClickListener.selectedCode(goodFragment));
        }
    }
}
