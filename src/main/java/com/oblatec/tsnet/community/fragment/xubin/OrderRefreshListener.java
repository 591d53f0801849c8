/*
 * Swipe-to-refresh callback that resets the fragment's page to 1 and reloads orders for the
 * current orderStatus, so a refresh starts again from the first page.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommunityMyAllOrderFragment fragment;

    OrderRefreshListener(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadOrders(fragment.orderStatus, 10);
    }
}
