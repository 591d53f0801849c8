/*
 * Captures WithdrawalNumber as a Gson type token for deserialization, holding the
 * WithdrawalGetActivity that created it.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.WithdrawalNumber;

class WithdrawalNumberType extends TypeToken<WithdrawalNumber> {
    final WithdrawalGetActivity activity;

    WithdrawalNumberType(WithdrawalGetActivity withdrawalGetActivity) {
        this.activity = withdrawalGetActivity;
    }
}
