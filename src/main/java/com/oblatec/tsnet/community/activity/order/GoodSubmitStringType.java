/*
 * Gson type token for BaseEntity<String>, used where the response carries a plain string.
 */
package com.oblatec.tsnet.community.activity.order;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class GoodSubmitStringType extends TypeToken<BaseEntity<String>> {

    final GoodSubmitOrderActivity activity;

    GoodSubmitStringType(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }
}
