/*
 * Gson type token capturing BaseEntity of String for parsing plain string results, holding a
 * reference to the shelves activity.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class StringEntityTypeToken extends TypeToken<BaseEntity<String>> {
    final SupplierGoodsShelvesActivity shelvesActivity;

    StringEntityTypeToken(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }
}
