/*
 * Captures BaseEntity<StoreGoods> in a TypeToken subclass so Gson keeps the StoreGoods parameter
 * when parsing a response; it only stores the activity it receives.
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class CouponBrandGoodsPageTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final CouponBrandGoodsActivity activity;

  CouponBrandGoodsPageTypeToken(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }
}
