/*
 * Captures the generic type BaseEntity<String> for Gson, which cannot read type arguments from a
 * plain class literal; the activity reference is only stored.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class FirmInfoStringEntityToken extends TypeToken<BaseEntity<String>> {
    final SupplierFirmInfoActivity activity;

    FirmInfoStringEntityToken(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }
}
