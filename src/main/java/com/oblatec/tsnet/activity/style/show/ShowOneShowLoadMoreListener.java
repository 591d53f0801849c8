/*
 * Passes load-more events to ShowOneShowActivity as list action 1; refresh uses action 0.
 */
package com.oblatec.tsnet.activity.style.show;

class ShowOneShowLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
	final ShowOneShowActivity activity;
	ShowOneShowLoadMoreListener(ShowOneShowActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLoadMore() {
		activity.handleListAction(1);
	}
}
