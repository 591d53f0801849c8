/*
 * Refresh listener for the customer list that ends both pull-to-refresh and load-more at once
 * without fetching anything.
 */
package com.oblatec.tsnet.fragment;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** 客户列表的刷新：列表为本地数据，刷新/加载直接结束 */
class CustomerChatRefreshListener extends MaterialRefreshListener {
    final CustomerManagerChat fragment;

    CustomerChatRefreshListener(CustomerManagerChat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // Finishing at once stops the spinner; without this call the layout would stay in its
        // refreshing state.
        materialRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.finishRefreshLoadMore();
    }
}
