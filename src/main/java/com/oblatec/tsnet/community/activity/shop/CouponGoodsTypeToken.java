/*
 * Gson type token capturing BaseEntity<StoreGoods>, so a JSON response parses into that wrapper
 * with the goods payload typed rather than erased.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class CouponGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final ShopAdministrationCouponActivity activity;

  CouponGoodsTypeToken(ShopAdministrationCouponActivity activity) {
    this.activity = activity;
  }
}
