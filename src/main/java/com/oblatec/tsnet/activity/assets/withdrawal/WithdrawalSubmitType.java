/*
 * Gson type token describing a BaseEntity<String> response, storing the WithdrawalGetActivity
 * passed at construction.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class WithdrawalSubmitType extends TypeToken<BaseEntity<String>> {
    final WithdrawalGetActivity activity;

    WithdrawalSubmitType(WithdrawalGetActivity withdrawalGetActivity) {
        this.activity = withdrawalGetActivity;
    }
}
