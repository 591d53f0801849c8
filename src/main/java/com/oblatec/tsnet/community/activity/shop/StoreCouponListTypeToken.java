/*
 * Gson type token for BaseEntity<List<StoreDetails.StoreCouponListBean>>, so a JSON coupon list
 * parses into a typed list of coupon beans inside the wrapper.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;

import java.util.List;

class StoreCouponListTypeToken extends TypeToken<BaseEntity<List<StoreDetails.StoreCouponListBean>>> {
  final ShopCouponListActivity activity;

  StoreCouponListTypeToken(ShopCouponListActivity activity) {
    this.activity = activity;
  }
}
