/*
 * Captures BaseEntity<String> as a runtime Type through an anonymous-free TypeToken subclass, so
 * Gson can rebuild the generic response despite erasure.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the CommunityTakeOutActivity answer. */
class OrderCancelTypeToken extends TypeToken<BaseEntity<String>> {
  final CommunityTakeOutActivity host;

  OrderCancelTypeToken(CommunityTakeOutActivity host) {
    this.host = host;
  }
}
