/*
 * Turns the list's load-more event into mode 1 on the shelves fragment, which fetches the next
 * page or marks the end.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.loadmore.OnLoadMoreListener;

class ShelvesLoadMoreListener implements OnLoadMoreListener {
	private final CommunityShelvesFragment fragment;

	ShelvesLoadMoreListener(CommunityShelvesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		fragment.dispatchRefreshOrLoad(1);
	}
}
