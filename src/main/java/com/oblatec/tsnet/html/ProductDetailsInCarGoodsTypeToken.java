/*
 * Gson type token for BaseEntity<Goods>, the same in shape as the other Goods tokens; it holds the
 * ProductJsInterface passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;

class ProductDetailsInCarGoodsTypeToken extends TypeToken<BaseEntity<Goods>> {
    final ProductdetailsWebView.ProductJsInterface host;

    ProductDetailsInCarGoodsTypeToken(ProductdetailsWebView.ProductJsInterface host) {
        this.host = host;
    }
}
