/*
 * Subclassing TypeToken with BaseEntity<String> keeps that generic type past erasure, so Gson can
 * parse a string answer.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the BrandProductdetailsActivity answer. */
class CheckPhoneCodeTypeToken extends TypeToken<BaseEntity<String>> {
  final BrandProductdetailsActivity host;

  CheckPhoneCodeTypeToken(BrandProductdetailsActivity host) {
    this.host = host;
  }
}
