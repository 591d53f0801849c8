/*
 * Pull-to-refresh handler for the perfect list: each pull calls the fragment's loadData, then
 * stops the layout's refresh animation as soon as loadData returns, not when the reply arrives.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShopPerfectRefreshListener extends MaterialRefreshListener {
    final ShopPerfectFragment fragment;

    ShopPerfectRefreshListener(ShopPerfectFragment shopPerfectFragment) {
        this.fragment = shopPerfectFragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.fragment.loadData();
        this.fragment.shopPerfectMaterialLayout.finishRefresh();
    }
}
