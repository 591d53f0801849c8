/*
 * Gson type token that captures BaseEntity<Goods> with its generic argument, so responses parse
 * into Goods; it holds the interface passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

class BuyTwoWebViewGoodsTypeToken extends TypeToken<BaseEntity<Goods>> {
    final BuyTwoWebView.HomepageJsInterface host;

    BuyTwoWebViewGoodsTypeToken(BuyTwoWebView.HomepageJsInterface host) {
        this.host = host;
    }
}
