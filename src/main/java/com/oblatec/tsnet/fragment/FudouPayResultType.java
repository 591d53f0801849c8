/*
 * Gson type token for a BaseEntity wrapping a Boolean, holding the web cart fragment.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;

class FudouPayResultType extends com.google.gson.reflect.TypeToken<BaseEntity<Boolean>> {
  final ShoppingCartWebFragment host;

  FudouPayResultType(ShoppingCartWebFragment host) {
    this.host = host;
  }
}
