/*
 * Gson type token capturing BaseEntity of Marketer, so the generic type survives erasure when
 * parsing; it keeps a reference to the shelves activity.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;

class MarketerTypeToken extends TypeToken<BaseEntity<Marketer>> {
    final SupplierGoodsShelvesActivity shelvesActivity;

    MarketerTypeToken(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }
}
