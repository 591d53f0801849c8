/*
 * Subclassing TypeToken preserves BaseEntity<String> at runtime, so Gson can parse a
 * SupplierSetActivity response into that generic type.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SupplierSetResultTypeA extends TypeToken<BaseEntity<String>> {
    final SupplierSetActivity activity;

    SupplierSetResultTypeA(SupplierSetActivity activity) {
        this.activity = activity;
    }
}
