/*
 * Gson type token for a BaseEntity with an Object payload, holding the market category fragment.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;

class DeleteResultTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final MarKetClassFragment host;

  DeleteResultTypeToken(MarKetClassFragment host) {
    this.host = host;
  }
}
