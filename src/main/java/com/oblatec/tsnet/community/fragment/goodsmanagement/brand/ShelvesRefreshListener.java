/*
 * Passes a pull-to-refresh from the material refresh layout to the shelves fragment as mode 0,
 * which reloads page 1 and ends the refresh animation.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class ShelvesRefreshListener extends MaterialRefreshListener {
	private final CommunityShelvesFragment fragment;

	ShelvesRefreshListener(CommunityShelvesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
		fragment.dispatchRefreshOrLoad(0);
	}
}
