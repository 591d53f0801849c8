/*
 * Turns the list's load-more event into mode 1 on the sale fragment, which fetches the next page
 * or marks the end.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.loadmore.OnLoadMoreListener;

class SaleLoadMoreListener implements OnLoadMoreListener {
	private final CommunitySaleFragment fragment;

	SaleLoadMoreListener(CommunitySaleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		fragment.dispatchRefreshOrLoad(1);
	}
}
