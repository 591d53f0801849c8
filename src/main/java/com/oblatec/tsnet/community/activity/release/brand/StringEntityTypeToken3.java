/*
 * Gson type token for a BaseEntity<String> reply, whose result payload is a plain string.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class StringEntityTypeToken3 extends TypeToken<BaseEntity<String>> {
  final ReleaseProductActivity activity;
  StringEntityTypeToken3(ReleaseProductActivity activity) {
    this.activity=activity;
  }
}
