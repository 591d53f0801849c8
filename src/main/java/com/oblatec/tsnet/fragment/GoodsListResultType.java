/*
 * Gson type token for a BaseEntity holding a list of Goods; it keeps a reference to the cart
 * page's ShopJsInterface.
 */
package com.oblatec.tsnet.fragment;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;
import java.util.List;

class GoodsListResultType extends com.google.gson.reflect.TypeToken<BaseEntity<List<Goods>>> {
  final ShoppingCartWebFragment.ShopJsInterface host;

  GoodsListResultType(ShoppingCartWebFragment.ShopJsInterface host) {
    this.host = host;
  }
}
