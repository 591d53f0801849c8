/*
 * Gson type token for the BaseEntity<String> response to a delete-card request.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;

class DeleteBankResultToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final WithdrawalActivity host;

  DeleteBankResultToken(WithdrawalActivity host) {
    this.host = host;
  }
}
