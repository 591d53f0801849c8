/*
 * Captures BaseEntity<String> as a runtime Type so Gson can parse the add-class response despite
 * erasure.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AddClassTypeToken extends TypeToken<BaseEntity<String>> {
  final ProductClassificationActivity activity;

  AddClassTypeToken(ProductClassificationActivity activity) {
    this.activity = activity;
  }
}
