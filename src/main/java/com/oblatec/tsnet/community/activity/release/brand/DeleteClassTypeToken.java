/*
 * Captures BaseEntity<String> as a runtime Type so Gson can parse the delete-class response
 * despite erasure.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class DeleteClassTypeToken extends TypeToken<BaseEntity<String>> {
  final ProductClassificationActivity activity;

  DeleteClassTypeToken(ProductClassificationActivity activity) {
    this.activity = activity;
  }
}
