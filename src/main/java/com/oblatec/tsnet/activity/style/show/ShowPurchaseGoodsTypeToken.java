/*
 * Gson type token for BaseEntity<List<Goods>>, letting ShowPurchaseActivity parse a response page
 * into a typed list of bought goods.
 */
package com.oblatec.tsnet.activity.style.show;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

class ShowPurchaseGoodsTypeToken extends TypeToken<BaseEntity<List<Goods>>> {
	final ShowPurchaseActivity activity;
	ShowPurchaseGoodsTypeToken(ShowPurchaseActivity activity){
		this.activity=activity;
	}
};
