/*
 * Gson type token for a BaseEntity<Object> response, created with the bind-card activity as host.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;

class ValidateCodeType extends com.google.gson.reflect.TypeToken<BaseEntity<Object>> {
  final WithdrawalAddActivity host;

  ValidateCodeType(WithdrawalAddActivity host) {
    this.host = host;
  }
}
