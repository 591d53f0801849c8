/*
 * Pull-to-refresh handler for the suspended list: each pull calls the fragment's loadData, then
 * stops the layout's refresh animation as soon as loadData returns, not when the reply arrives.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShopSuspendRefreshListener extends MaterialRefreshListener {
    final ShopSuspendFragment fragment;

    ShopSuspendRefreshListener(ShopSuspendFragment shopSuspendFragment) {
        this.fragment = shopSuspendFragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.fragment.loadData();
        this.fragment.shopSuspendMaterialLayout.finishRefresh();
    }
}
