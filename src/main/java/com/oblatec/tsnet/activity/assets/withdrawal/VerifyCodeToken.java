/*
 * Gson type token for a BaseEntity<Object> response, created with the withdrawal activity as host.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;

class VerifyCodeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final WithdrawalActivity host;

  VerifyCodeToken(WithdrawalActivity host) {
    this.host = host;
  }
}
