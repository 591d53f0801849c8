/*
 * Pull-to-refresh listener for MaterialRefreshLayout: every refresh gesture calls handleAction
 * with 0, the value that distinguishes it from the load-more listener's 1.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.cjj.MaterialRefreshLayout;

class InformationShopListRefreshListener extends com.cjj.MaterialRefreshListener {
    final InformationShopListActivity activity;

    InformationShopListRefreshListener(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout layout) {
        this.activity.handleAction(0);
    }
}
