/*
 * Captures BaseEntity<String> for Gson on SupplierSetActivity's behalf; the subclass's generic
 * superclass carries the String argument past erasure.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SupplierSetResultTypeB extends TypeToken<BaseEntity<String>> {
    final SupplierSetActivity activity;

    SupplierSetResultTypeB(SupplierSetActivity activity) {
        this.activity = activity;
    }
}
