/*
 * Second Gson type token for BaseEntity<Boolean> in the address chooser, keeping the generic type
 * for parsing.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ChooseAddressResultTypeB extends TypeToken<BaseEntity<Boolean>> {
    final ChooseAddressActivity activity;

    ChooseAddressResultTypeB(ChooseAddressActivity activity) {
        this.activity = activity;
    }
}
