/*
 * Gson type token for BaseEntity<String>, for responses whose wrapper carries only a plain string.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class StringTypeToken extends TypeToken<BaseEntity<String>> {
  final ShopAdministrationCouponActivity activity;

  StringTypeToken(ShopAdministrationCouponActivity activity) {
    this.activity = activity;
  }
}
