package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Gson type holder for BaseEntity<String>; subclassing TypeToken is what keeps the String type
 * argument from being erased.
 */
class SupplierPaperResultTypeC extends TypeToken<BaseEntity<String>> {
    final SupplierPaperActivity activity;

    SupplierPaperResultTypeC(SupplierPaperActivity activity) {
        this.activity = activity;
    }
}
