/*
 * Subclassing TypeToken with BaseEntity<String> keeps that generic type past erasure, so Gson can
 * parse a string answer.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the CommunityTakeDetailsActivity answer. */
class CancelOrderTypeToken extends TypeToken<BaseEntity<String>> {
  final CommunityTakeDetailsActivity host;

  CancelOrderTypeToken(CommunityTakeDetailsActivity host) {
    this.host = host;
  }
}
