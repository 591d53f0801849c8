/*
 * Gson type token describing BaseEntity<Object>, keeping the generic argument for getType().
 */
package com.oblatec.tsnet.activity.set;

import com.oblatec.tsnet.entity.BaseEntity;

class EntityTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final EfficacyTwoActivity host;

  EntityTypeToken(EfficacyTwoActivity host) {
    this.host = host;
  }
}
