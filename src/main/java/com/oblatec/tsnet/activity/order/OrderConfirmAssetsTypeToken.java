/*
 * Gson type token for a BaseEntity wrapping Assetss, so that generic response keeps its parameter
 * type when parsed.
 */
package com.oblatec.tsnet.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Assetss;

class OrderConfirmAssetsTypeToken extends TypeToken<BaseEntity<Assetss>> {
    final OrderConfirmActivity activity;

    OrderConfirmAssetsTypeToken(OrderConfirmActivity activity) {
        this.activity = activity;
    }
}
