/*
 * Gson type token for BaseEntity<String>, which the sale fragment uses to parse restore replies.
 * The fragment it holds does not affect the type.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SaleStringEntityToken extends TypeToken<BaseEntity<String>> {
	private final CommunitySaleFragment fragment;
	SaleStringEntityToken(CommunitySaleFragment fragment) {
		this.fragment = fragment;
	}
}
