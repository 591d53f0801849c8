/*
 * Gson type token for BaseEntity<String>, letting Gson parse a response whose wrapper holds a
 * plain string payload.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class GetCouponStringTypeToken extends TypeToken<BaseEntity<String>> {
  final ShopCouponListActivity activity;

  GetCouponStringTypeToken(ShopCouponListActivity activity) {
    this.activity = activity;
  }
}
