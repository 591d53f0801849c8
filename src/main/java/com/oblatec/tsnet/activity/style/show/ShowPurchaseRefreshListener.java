/*
 * Connects ShowPurchaseActivity's MaterialRefreshLayout to refreshOrLoadMore. Pull-down refreshes
 * with action 0. Load-more uses action 1 only while loadMoreEnabled is true, which blocks a repeat
 * before the previous page arrives.
 */
package com.oblatec.tsnet.activity.style.show;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShowPurchaseRefreshListener extends MaterialRefreshListener {
	final ShowPurchaseActivity activity;
	ShowPurchaseRefreshListener(ShowPurchaseActivity activity){
		this.activity=activity;
	}
	@Override
	public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
		activity.refreshOrLoadMore(0);
	}
	@Override
	public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
		if(activity.loadMoreEnabled) {
			activity.refreshOrLoadMore(1);
		}
	}
}
