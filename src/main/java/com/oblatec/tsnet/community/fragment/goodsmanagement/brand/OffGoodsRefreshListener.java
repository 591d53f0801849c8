/*
 * Forwards pull-to-refresh to the fragment as handleAction(0); load-more uses 1 through the same
 * method. The layout argument is not needed.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** Pull to refresh the goods on sale. */
class OffGoodsRefreshListener extends MaterialRefreshListener {
    final CommunityOffFragment fragment;

    OffGoodsRefreshListener(CommunityOffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        fragment.handleAction(0);
    }
}
