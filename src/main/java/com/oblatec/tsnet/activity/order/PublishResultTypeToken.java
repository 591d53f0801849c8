/*
 * Gson type token for BaseEntity<String>: the subclass keeps the generic argument, so getType()
 * can hand the full type to fromJson.
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.tsnet.entity.BaseEntity;

class PublishResultTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final OrderPublishEvaluation host;

  PublishResultTypeToken(OrderPublishEvaluation host) {
    this.host = host;
  }
}
