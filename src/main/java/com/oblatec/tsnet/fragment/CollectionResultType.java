/*
 * Gson type token for a BaseEntity wrapping a String, holding the web cart fragment.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;

class CollectionResultType extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final ShoppingCartWebFragment host;

  CollectionResultType(ShoppingCartWebFragment host) {
    this.host = host;
  }
}
