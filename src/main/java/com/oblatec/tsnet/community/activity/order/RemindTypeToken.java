/*
 * Captures BaseEntity<String> as a runtime Type, so Gson can parse the remind response, whose
 * payload is a plain string, despite generic erasure.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/** Gson type of the CommunityTakeDetailsActivity answer. */
class RemindTypeToken extends TypeToken<BaseEntity<String>> {
  final CommunityTakeDetailsActivity host;

  RemindTypeToken(CommunityTakeDetailsActivity host) {
    this.host = host;
  }
}
