/*
 * Gson type token for a BaseEntity wrapping a Sorder, which also holds a reference to an
 * AllOrderFragment.
 */
package com.oblatec.tsnet.fragment.supplier.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.order.Sorder;

class SorderTypeToken extends TypeToken<BaseEntity<Sorder>> {
    final AllOrderFragment fragment;

    SorderTypeToken(AllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
