/*
 * Gson type token for BaseEntity<Object>, so the cart response payload parses untyped.
 */
package com.oblatec.tsnet.html;

import com.oblatec.tsnet.entity.BaseEntity;

class IncartTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final ProductdetailsWebView host;

  IncartTypeToken(ProductdetailsWebView host) {
    this.host = host;
  }
}
