/*
 * Gson type token for the BaseEntity<String> response to an update-card request.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;

class UpdateBankResultToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
  final WithdrawalActivity host;

  UpdateBankResultToken(WithdrawalActivity host) {
    this.host = host;
  }
}
