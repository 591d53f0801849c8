/*
 * Gson type token for BaseEntity of Supplier, the same type as SupplierEntityTypeToken, holding a
 * reference to the manage activity.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.Supplier;

class SupplierInfoTypeToken extends TypeToken<BaseEntity<Supplier>> {
    final SupplierManageActivity manageActivity;

    SupplierInfoTypeToken(SupplierManageActivity activity) {
        manageActivity = activity;
    }
}
