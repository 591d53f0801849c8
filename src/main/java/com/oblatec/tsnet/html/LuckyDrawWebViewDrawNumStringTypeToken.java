/*
 * Gson type token for BaseEntity<String> that preserves the generic argument at runtime; it holds
 * the LuckyDrawWebView passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class LuckyDrawWebViewDrawNumStringTypeToken extends TypeToken<BaseEntity<String>> {
    final LuckyDrawWebView host;

    LuckyDrawWebViewDrawNumStringTypeToken(LuckyDrawWebView host) {
        this.host = host;
    }
}
