package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Supplies BaseEntity<String> as a runtime Type through TypeToken, because Java erases generic
 * arguments from plain Class objects.
 */
class SupplierPaperResultTypeD extends TypeToken<BaseEntity<String>> {
    final SupplierPaperActivity activity;

    SupplierPaperResultTypeD(SupplierPaperActivity activity) {
        this.activity = activity;
    }
}
