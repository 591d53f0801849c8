/*
 * Forwards the list's load-more event to the activity as handleAction(1); pull-to-refresh goes
 * through the same method with 0.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.loadmore.OnLoadMoreListener;

/** Next page of the category's goods. */
class ClassGoodsLoadMoreListener implements OnLoadMoreListener {
    final CommunityClassGoodsActivity activity;

    ClassGoodsLoadMoreListener(CommunityClassGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.handleAction(1);
    }
}
