/*
 * Forwards pull-to-refresh to the activity as handleAction(0), the code for a reload; load-more
 * uses 1. The layout argument is not needed.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** Pull to refresh the category's goods. */
class ClassGoodsRefreshListener extends MaterialRefreshListener {
    final CommunityClassGoodsActivity activity;

    ClassGoodsRefreshListener(CommunityClassGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.handleAction(0);
    }
}
