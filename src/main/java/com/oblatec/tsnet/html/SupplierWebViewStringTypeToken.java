/*
 * Gson type token for BaseEntity<String> that keeps the generic argument for parsing; it holds the
 * SupplierWebView passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SupplierWebViewStringTypeToken extends TypeToken<BaseEntity<String>> {
    final SupplierWebView host;

    SupplierWebViewStringTypeToken(SupplierWebView host) {
        this.host = host;
    }
}
