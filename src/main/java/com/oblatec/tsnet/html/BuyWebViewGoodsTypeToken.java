/*
 * Gson type token for BaseEntity<Goods> that keeps the generic argument so parsed responses carry
 * Goods; it holds the BuyJsInterface passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

class BuyWebViewGoodsTypeToken extends TypeToken<BaseEntity<Goods>> {
    final BuyWebView.BuyJsInterface host;

    BuyWebViewGoodsTypeToken(BuyWebView.BuyJsInterface host) {
        this.host = host;
    }
}
