/*
 * Gson type token for BaseEntity<String> that keeps the String argument for parsing; it holds the
 * CouponCenterWebView passed in.
 */
package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CouponCenterWebViewStringTypeToken extends TypeToken<BaseEntity<String>> {
    final CouponCenterWebView host;

    CouponCenterWebViewStringTypeToken(CouponCenterWebView host) {
        this.host = host;
    }
}
