/*
 * Gson type token for a BaseEntity wrapping a String, holding a reference to the web cart
 * fragment.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;

class AlipayResultType extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final ShoppingCartWebFragment host;

  AlipayResultType(ShoppingCartWebFragment host) {
    this.host = host;
  }
}
