package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Subclassing TypeToken keeps BaseEntity<String> available at runtime, so Gson can parse a
 * SupplierVipFirmInfoActivity response into that generic type.
 */
class SupplierVipFirmInfoResultTypeA extends TypeToken<BaseEntity<String>> {
    final SupplierVipFirmInfoActivity activity;

    SupplierVipFirmInfoResultTypeA(SupplierVipFirmInfoActivity activity) {
        this.activity = activity;
    }
}
