/*
 * Pull-to-refresh handler for the audit list: each pull calls the fragment's loadData, then stops
 * the layout's refresh animation as soon as loadData returns, not when the reply arrives.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShopAuditRefreshListener extends MaterialRefreshListener {
    final ShopAuditFragment fragment;

    ShopAuditRefreshListener(ShopAuditFragment shopAuditFragment) {
        this.fragment = shopAuditFragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.fragment.loadData();
        this.fragment.shopAuditMaterialLayout.finishRefresh();
    }
}
