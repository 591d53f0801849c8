/*
 * Subclassing TypeToken with BaseEntity<String> keeps that generic type past erasure, so Gson can
 * rebuild a string answer.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the InformationProductdetailsActivity answer. */
class ValidateCodeTypeToken extends TypeToken<BaseEntity<String>> {
  final InformationProductdetailsActivity host;

  ValidateCodeTypeToken(InformationProductdetailsActivity host) {
    this.host = host;
  }
}
