/*
 * Forwards the list's load-more event to the fragment as handleAction(1); pull-to-refresh sends 0
 * through the same method.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.loadmore.OnLoadMoreListener;

/** Next page of the goods on sale. */
class OffGoodsLoadMoreListener implements OnLoadMoreListener {
    final CommunityOffFragment fragment;

    OffGoodsLoadMoreListener(CommunityOffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.handleAction(1);
    }
}
