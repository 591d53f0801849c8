/*
 * Gson type token for BaseEntity<Object>, so the payload is parsed untyped, as maps, lists or
 * primitives.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;

class UpdateResultTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final MarKetClassFragment host;

  UpdateResultTypeToken(MarKetClassFragment host) {
    this.host = host;
  }
}
