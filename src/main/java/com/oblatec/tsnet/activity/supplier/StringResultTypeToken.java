/*
 * Gson type token for BaseEntity of String, the same captured type as StringEntityTypeToken, also
 * tied to the shelves activity.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class StringResultTypeToken extends TypeToken<BaseEntity<String>> {
    final SupplierGoodsShelvesActivity shelvesActivity;

    StringResultTypeToken(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }
}
