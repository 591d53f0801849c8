/*
 * Gson type token for a BaseEntity<String> response, keeping a reference to the
 * WithdrawalGetActivity that created it.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class WithdrawalStatusType extends TypeToken<BaseEntity<String>> {
    final WithdrawalGetActivity activity;

    WithdrawalStatusType(WithdrawalGetActivity withdrawalGetActivity) {
        this.activity = withdrawalGetActivity;
    }
}
