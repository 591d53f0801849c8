/*
 * Lets Gson parse into BaseEntity<StoreGoods> by capturing that generic type in a TypeToken
 * subclass, which holds NearFragment.
 */
package com.oblatec.tsnet.community.fragment;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class StoreGoodsToken extends TypeToken<BaseEntity<StoreGoods>> {
   final NearFragment fragment;

   StoreGoodsToken(NearFragment fragment) {
      this.fragment = fragment;
   }
}
