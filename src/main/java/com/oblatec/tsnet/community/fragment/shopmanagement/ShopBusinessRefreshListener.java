/*
 * Pull-to-refresh handler for the business list: each pull calls the fragment's loadData, then
 * stops the layout's refresh animation as soon as loadData returns, not when the reply arrives.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShopBusinessRefreshListener extends MaterialRefreshListener {
    final ShopBusinessFragment fragment;

    ShopBusinessRefreshListener(ShopBusinessFragment shopBusinessFragment) {
        this.fragment = shopBusinessFragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.fragment.loadData();
        this.fragment.shopBusinessMaterialLayout.finishRefresh();
    }
}
