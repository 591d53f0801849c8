/*
 * Gson type token for BaseEntity<Goods> that keeps the generic argument so parsed responses carry
 * Goods; it holds the ProductJsInterface passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

class ProductDetailsBuyNowGoodsTypeToken extends TypeToken<BaseEntity<Goods>> {
    final ProductdetailsWebView.ProductJsInterface host;

    ProductDetailsBuyNowGoodsTypeToken(ProductdetailsWebView.ProductJsInterface host) {
        this.host = host;
    }
}
