/*
 * Gives Gson the full type BaseEntity<String> through TypeToken's subclass capture, so a response
 * is parsed with a String payload.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class FirmInfoStringEntityToken2 extends TypeToken<BaseEntity<String>> {
    final SupplierFirmInfoActivity activity;

    FirmInfoStringEntityToken2(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }
}
