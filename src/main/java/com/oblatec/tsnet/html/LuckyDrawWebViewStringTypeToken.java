/*
 * Gson type token for BaseEntity<String> that keeps the generic argument for parsing; it holds the
 * LuckyDrawWebView passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class LuckyDrawWebViewStringTypeToken extends TypeToken<BaseEntity<String>> {
    final LuckyDrawWebView host;

    LuckyDrawWebViewStringTypeToken(LuckyDrawWebView host) {
        this.host = host;
    }
}
