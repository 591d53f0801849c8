package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Another BaseEntity<String> TypeToken tied to SupplierPaperActivity; Gson reads the captured type
 * from this subclass's declared superclass.
 */
class SupplierPaperResultTypeE extends TypeToken<BaseEntity<String>> {
    final SupplierPaperActivity activity;

    SupplierPaperResultTypeE(SupplierPaperActivity activity) {
        this.activity = activity;
    }
}
