/*
 * Gson type token for a BaseEntity holding WeiXinPays payment data, keeping a reference to the web
 * cart fragment.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.WeiXinPays;

class WeixinPayResultType extends com.google.gson.reflect.TypeToken<BaseEntity<WeiXinPays>> {
  final ShoppingCartWebFragment host;

  WeixinPayResultType(ShoppingCartWebFragment host) {
    this.host = host;
  }
}
