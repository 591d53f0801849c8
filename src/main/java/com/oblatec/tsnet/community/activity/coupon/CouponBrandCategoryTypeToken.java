/*
 * Captures the generic type BaseEntity<List<EightCategory>> in a TypeToken subclass so Gson can
 * deserialize a category list with its element type intact despite erasure.
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class CouponBrandCategoryTypeToken extends TypeToken<BaseEntity<List<EightCategory>>> {
  final CouponBrandGoodsActivity activity;

  CouponBrandCategoryTypeToken(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }
}
