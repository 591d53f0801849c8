/*
 * Gson type token for a BaseEntity<String> response, created with the bind-card activity as host.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;

class AddBankResultType extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final WithdrawalAddActivity host;

  AddBankResultType(WithdrawalAddActivity host) {
    this.host = host;
  }
}
