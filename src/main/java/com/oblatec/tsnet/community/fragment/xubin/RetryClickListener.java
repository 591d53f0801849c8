/*
 * Retry button handler for the all-orders fragment that clears hasLoaded and re-requests orders
 * for the current orderStatus at the current page, with 10 as the third argument.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final CommunityAllOrderFragment fragment;

    RetryClickListener(CommunityAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hasLoaded = false;
        fragment.requestOrders(fragment.orderStatus,
                fragment.page,
                10);
    }
}
