/*
 * Gson type token that keeps the full generic type BaseEntity<Assetss> at runtime, so a JSON
 * response can be parsed into that wrapper despite type erasure.
 */
package com.oblatec.tsnet.activity.assets;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Assetss;

class MyassetsEntityTypeToken extends TypeToken<BaseEntity<Assetss>> {
  final MyassetsActivity activity;

  MyassetsEntityTypeToken(MyassetsActivity activity) {
    this.activity = activity;
  }
}
