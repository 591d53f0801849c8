/*
 * Pull-to-refresh listener for ShowOneShowActivity's MaterialRefreshLayout. Each refresh goes to
 * handleListAction as action 0, the handler that load-more drives with action 1.
 */
package com.oblatec.tsnet.activity.style.show;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShowOneShowRefreshListener extends MaterialRefreshListener {
	final ShowOneShowActivity activity;
	ShowOneShowRefreshListener(ShowOneShowActivity activity){
		this.activity=activity;
	}
	@Override
	public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
		activity.handleListAction(0);
	}
}
