/*
 * Pull-to-refresh on the homepage reloads the web view and ends the spinner straight away instead
 * of waiting for the load to finish.
 */
package com.oblatec.tsnet.fragment;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** 首页下拉刷新：重新加载网页 */
class HomepageRefreshListener extends MaterialRefreshListener {
    final HomepageFragment fragment;

    HomepageRefreshListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        fragment.webView.reload();
        materialRefreshLayout.finishRefresh();
    }
}
