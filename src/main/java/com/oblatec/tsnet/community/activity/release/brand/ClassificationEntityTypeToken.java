/*
 * Gives Gson the full type BaseEntity<List<EightCategory>>, so the category-list reply parses into
 * EightCategory objects rather than generic maps.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class ClassificationEntityTypeToken extends TypeToken<BaseEntity<List<EightCategory>>> {
  final ProductClassificationActivity activity;

  ClassificationEntityTypeToken(ProductClassificationActivity activity) {
    this.activity = activity;
  }
}
