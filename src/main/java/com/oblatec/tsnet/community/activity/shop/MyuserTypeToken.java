/*
 * Gson type token for BaseEntity<Myuser>, so a user response parses into the wrapper with its
 * Myuser payload type kept.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class MyuserTypeToken extends TypeToken<BaseEntity<Myuser>> {
  final ShopCouponManagementActivity activity;

  MyuserTypeToken(ShopCouponManagementActivity activity) {
    this.activity = activity;
  }
}
