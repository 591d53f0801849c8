package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

/** Retry on the error page: reload the chosen category's goods. */
class ErrorRetryListener implements View.OnClickListener {
    final HomeShopGoodFragment fragment;

    ErrorRetryListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pageIndex = 1;
        fragment.loadProductList(LeftItemClickListener.selectedCode(fragment));
    }
}
