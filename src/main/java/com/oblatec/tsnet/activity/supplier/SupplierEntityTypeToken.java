/*
 * Gson type token capturing BaseEntity of Supplier, so supplier responses parse with their full
 * generic type; it keeps the manage activity.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.Supplier;

class SupplierEntityTypeToken extends TypeToken<BaseEntity<Supplier>> {
    final SupplierManageActivity manageActivity;

    SupplierEntityTypeToken(SupplierManageActivity activity) {
        manageActivity = activity;
    }
}
