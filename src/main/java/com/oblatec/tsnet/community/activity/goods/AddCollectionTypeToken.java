/*
 * Subclassing TypeToken with BaseEntity<Boolean> keeps that generic type past erasure, so Gson can
 * rebuild it; host holds the creating activity.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the InformationProductdetailsActivity answer. */
class AddCollectionTypeToken extends TypeToken<BaseEntity<Boolean>> {
  final InformationProductdetailsActivity host;

  AddCollectionTypeToken(InformationProductdetailsActivity host) {
    this.host = host;
  }
}
