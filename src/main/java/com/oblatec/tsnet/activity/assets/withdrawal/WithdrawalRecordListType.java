/*
 * Captures BaseEntity<List<WithdrawalRecordData>> as a Gson type token, because erasure would
 * otherwise lose the list element type; it also keeps the owning WithdrawalRecordActivity.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.WithdrawalRecordData;

import java.util.List;

class WithdrawalRecordListType extends TypeToken<BaseEntity<List<WithdrawalRecordData>>> {
    final WithdrawalRecordActivity activity;

    WithdrawalRecordListType(WithdrawalRecordActivity withdrawalRecordActivity) {
        this.activity = withdrawalRecordActivity;
    }
}
