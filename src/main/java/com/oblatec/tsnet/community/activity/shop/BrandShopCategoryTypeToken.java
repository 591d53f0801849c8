/*
 * Gson TypeToken that captures BaseEntity<List<EightCategory>> at runtime, so a JSON response can
 * be parsed into this nested generic type despite type erasure.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class BrandShopCategoryTypeToken extends TypeToken<BaseEntity<List<EightCategory>>> {
  final BrandShopListActivity activity;

  BrandShopCategoryTypeToken(BrandShopListActivity activity) {
    this.activity = activity;
  }
}
