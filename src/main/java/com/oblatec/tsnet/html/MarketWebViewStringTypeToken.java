/*
 * Gson type token for BaseEntity<String> that keeps the generic argument; it holds the
 * MarketWebView passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class MarketWebViewStringTypeToken extends TypeToken<BaseEntity<String>> {
    final MarketWebView host;

    MarketWebViewStringTypeToken(MarketWebView host) {
        this.host = host;
    }
}
