package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;

class AdministrationCouponTypeToken2 extends TypeToken<BaseEntity<AdministrationCoupon>> {
  final ShopAdministrationCouponActivity activity;

  AdministrationCouponTypeToken2(ShopAdministrationCouponActivity activity) {
    this.activity = activity;
  }
}
