/*
 * Gson type token for BaseEntity<String> that keeps the generic argument for parsing; it holds the
 * ProductsWebView passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ProductsWebViewStringTypeToken extends TypeToken<BaseEntity<String>> {
    final ProductsWebView host;

    ProductsWebViewStringTypeToken(ProductsWebView host) {
        this.host = host;
    }
}
