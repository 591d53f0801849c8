/*
 * Gson type token for BaseEntity<Object>, so the payload parses untyped as maps, lists or
 * primitives.
 */
package com.oblatec.tsnet.html;

import com.oblatec.tsnet.entity.BaseEntity;

class CollectionTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final ProductdetailsWebView host;

  CollectionTypeToken(ProductdetailsWebView host) {
    this.host = host;
  }
}
