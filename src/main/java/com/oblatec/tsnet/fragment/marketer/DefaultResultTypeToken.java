/*
 * Gson type token for a BaseEntity with an untyped Object payload, holding the market category
 * fragment.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;

class DefaultResultTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final MarKetClassFragment host;

  DefaultResultTypeToken(MarKetClassFragment host) {
    this.host = host;
  }
}
