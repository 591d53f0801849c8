/*
 * Holds the same captured type as CouponBrandGoodsPageTypeToken, BaseEntity<StoreGoods>, in a
 * separate TypeToken subclass; Gson reads the parameter from the superclass signature.
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class CouponBrandGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final CouponBrandGoodsActivity activity;

  CouponBrandGoodsTypeToken(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }
}
