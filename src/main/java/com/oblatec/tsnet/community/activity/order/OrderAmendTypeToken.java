/*
 * Subclassing TypeToken keeps BaseEntity<String> as a runtime Type, so Gson can parse a response
 * with a plain string payload despite generic erasure.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the CommunityTakeOutActivity answer. */
class OrderAmendTypeToken extends TypeToken<BaseEntity<String>> {
  final CommunityTakeOutActivity host;

  OrderAmendTypeToken(CommunityTakeOutActivity host) {
    this.host = host;
  }
}
