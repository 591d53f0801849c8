package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class StringTypeToken2 extends TypeToken<BaseEntity<String>> {
  final ShopCouponListActivity activity;

  StringTypeToken2(ShopCouponListActivity activity) {
    this.activity = activity;
  }
}
