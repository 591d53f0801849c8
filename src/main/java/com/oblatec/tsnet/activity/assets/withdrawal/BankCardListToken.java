/*
 * Lets Gson parse a BaseEntity wrapping a List<WithdrawalData>, keeping the generic list type that
 * a class literal would lose.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.WithdrawalData;
import java.util.List;

class BankCardListToken extends com.google.gson.reflect.TypeToken<BaseEntity<List<WithdrawalData>>> {
  final WithdrawalActivity host;

  BankCardListToken(WithdrawalActivity host) {
    this.host = host;
  }
}
