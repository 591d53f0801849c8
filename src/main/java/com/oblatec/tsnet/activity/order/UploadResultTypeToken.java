/*
 * Gson type token for BaseEntity<String>; the subclass preserves the generic argument for
 * getType().
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.tsnet.entity.BaseEntity;

class UploadResultTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final OrderPublishEvaluation host;

  UploadResultTypeToken(OrderPublishEvaluation host) {
    this.host = host;
  }
}
