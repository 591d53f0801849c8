/*
 * Gson type token that captures BaseEntity wrapping a list of MarketGoodsClassModle, so a response
 * can be parsed with that full generic type; it also keeps the shelves activity.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

class GoodsClassTypeToken extends TypeToken<BaseEntity<List<MarketGoodsClassModle>>> {
    final SupplierGoodsShelvesActivity shelvesActivity;

    GoodsClassTypeToken(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }
}
