package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.widget.SwipeRefreshLayout;

/** Pull to refresh the buyer's orders from the first page. */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommunityAllOrderFragment fragment;

    RefreshListener(CommunityAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.requestOrders(fragment.orderStatus, fragment.page, 10);
    }
}
