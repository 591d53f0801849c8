/*
 * Captures the generic type BaseEntity of String, so Gson can parse the delete reply into it.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class DeleteResultTypeToken extends TypeToken<BaseEntity<String>> {
  final MyReleaseActivity activity;

  DeleteResultTypeToken(MyReleaseActivity activity) {
    this.activity = activity;
  }
}
