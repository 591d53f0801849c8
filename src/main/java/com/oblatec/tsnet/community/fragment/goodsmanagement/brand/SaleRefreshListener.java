/*
 * Forwards pull-to-refresh to dispatchRefreshOrLoad with 0, the refresh code of that method. The
 * layout argument is not needed.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** Pull to refresh the deleted goods. */
class SaleRefreshListener extends MaterialRefreshListener {
    final CommunitySaleFragment fragment;

    SaleRefreshListener(CommunitySaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        fragment.dispatchRefreshOrLoad(0);
    }
}
