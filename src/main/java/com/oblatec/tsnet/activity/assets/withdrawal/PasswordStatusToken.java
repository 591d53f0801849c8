/*
 * Gson type token for a BaseEntity<String> response, created with the withdrawal activity as host.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;

class PasswordStatusToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final WithdrawalActivity host;

  PasswordStatusToken(WithdrawalActivity host) {
    this.host = host;
  }
}
