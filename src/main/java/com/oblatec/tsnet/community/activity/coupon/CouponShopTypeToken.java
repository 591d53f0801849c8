/*
 * Captures BaseEntity<List<StoreManage>> in a TypeToken subclass so Gson can parse a list of
 * StoreManage entries for the shop activity with its element type kept.
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

class CouponShopTypeToken extends TypeToken<BaseEntity<List<StoreManage>>> {
  final CouponIsShopActivity activity;

  CouponShopTypeToken(CouponIsShopActivity activity) {
    this.activity = activity;
  }
}
