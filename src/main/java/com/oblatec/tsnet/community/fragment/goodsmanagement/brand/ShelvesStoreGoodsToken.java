/*
 * Gson type token for BaseEntity<StoreGoods>, so the shelves fragment can parse list pages with
 * the generic type kept. The held fragment does not affect the type.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class ShelvesStoreGoodsToken extends TypeToken<BaseEntity<StoreGoods>> {
	private final CommunityShelvesFragment fragment;

	ShelvesStoreGoodsToken(CommunityShelvesFragment fragment) {
		this.fragment = fragment;
	}
}
