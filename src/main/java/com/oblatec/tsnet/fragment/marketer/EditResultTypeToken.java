/*
 * Gson type token for a BaseEntity with an Object payload, holding the market category fragment.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.BaseEntity;

class EditResultTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final MarKetClassFragment host;

  EditResultTypeToken(MarKetClassFragment host) {
    this.host = host;
  }
}
