/*
 * Captures BaseEntity<StoreGoods> in a TypeToken subclass so Gson can parse goods responses with
 * the generic parameter kept; it stores the information goods activity.
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

class CouponInformationGoodsTypeToken extends TypeToken<BaseEntity<StoreGoods>> {
  final CouponInformationGoodsActivity activity;

  CouponInformationGoodsTypeToken(CouponInformationGoodsActivity activity) {
    this.activity = activity;
  }
}
