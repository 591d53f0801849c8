/*
 * Captures BaseEntity<String> as a runtime Type so Gson can parse the update-class response
 * despite erasure.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class UpdateClassTypeToken extends TypeToken<BaseEntity<String>> {
  final ProductClassificationActivity activity;

  UpdateClassTypeToken(ProductClassificationActivity activity) {
    this.activity = activity;
  }
}
