/*
 * Captures BaseEntity<StoreGoods> as a runtime Type, so Gson can read the product being edited
 * from the detail response despite generic erasure.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Gson type of the ReleaseTypeOneActivity answer. */
class ProductDetailType extends TypeToken<BaseEntity<StoreGoods>> {
  final ReleaseTypeOneActivity host;

  ProductDetailType(ReleaseTypeOneActivity host) {
    this.host = host;
  }
}
