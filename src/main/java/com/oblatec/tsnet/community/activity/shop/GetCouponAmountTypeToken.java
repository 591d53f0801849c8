/*
 * Gson type token for BaseEntity<AdministrationCoupon>. Subclassing TypeToken keeps the generic
 * argument at runtime, so Gson can build the coupon payload from JSON.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;

class GetCouponAmountTypeToken extends TypeToken<BaseEntity<AdministrationCoupon>> {
  final ShopAdministrationCouponActivity activity;

  GetCouponAmountTypeToken(ShopAdministrationCouponActivity activity) {
    this.activity = activity;
  }
}
