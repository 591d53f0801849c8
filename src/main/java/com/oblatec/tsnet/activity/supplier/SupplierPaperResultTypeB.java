package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Captures the type BaseEntity<String> for Gson; getType() on an instance supplies the full
 * generic type, which a raw class cannot.
 */
class SupplierPaperResultTypeB extends TypeToken<BaseEntity<String>> {
    final SupplierPaperActivity activity;

    SupplierPaperResultTypeB(SupplierPaperActivity activity) {
        this.activity = activity;
    }
}
