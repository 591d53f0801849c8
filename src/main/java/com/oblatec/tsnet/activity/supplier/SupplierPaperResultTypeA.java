package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Subclassing TypeToken keeps BaseEntity<String> available at runtime, so Gson can parse a
 * SupplierPaperActivity response into that generic type.
 */
class SupplierPaperResultTypeA extends TypeToken<BaseEntity<String>> {
    final SupplierPaperActivity activity;

    SupplierPaperResultTypeA(SupplierPaperActivity activity) {
        this.activity = activity;
    }
}
