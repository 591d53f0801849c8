/*
 * Captures the generic type BaseEntity<Assetss> so Gson can deserialize that parameterized type at
 * runtime, and keeps the WithdrawalGetActivity that created it.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Assetss;

class AssetsEntityType extends TypeToken<BaseEntity<Assetss>> {
    final WithdrawalGetActivity activity;

    AssetsEntityType(WithdrawalGetActivity withdrawalGetActivity) {
        this.activity = withdrawalGetActivity;
    }
}
