package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Gson type holder for BaseEntity<String>; subclassing TypeToken is what stops the String type
 * argument from being erased.
 */
class SupplierVipFirmInfoResultTypeB extends TypeToken<BaseEntity<String>> {
    final SupplierVipFirmInfoActivity activity;

    SupplierVipFirmInfoResultTypeB(SupplierVipFirmInfoActivity activity) {
        this.activity = activity;
    }
}
