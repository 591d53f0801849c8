/*
 * Gson type token for BaseEntity<Boolean>, used by the address chooser to parse a boolean-result
 * response.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ChooseAddressResultTypeA extends TypeToken<BaseEntity<Boolean>> {
    final ChooseAddressActivity activity;

    ChooseAddressResultTypeA(ChooseAddressActivity activity) {
        this.activity = activity;
    }
}
