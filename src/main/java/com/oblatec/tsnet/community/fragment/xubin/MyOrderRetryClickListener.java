/*
 * Retry button handler that clears the fragment's dataLoaded flag and reloads orders for its
 * current orderStatus with 10 as the second argument, leaving page unchanged.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

class MyOrderRetryClickListener implements View.OnClickListener {
    final CommunityMyAllOrderFragment fragment;

    MyOrderRetryClickListener(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dataLoaded = false;
        fragment.loadOrders(fragment.orderStatus, 10);
    }
}
