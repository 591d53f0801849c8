/*
 * Gson type token capturing BaseEntity<Boolean>, so that an address form response can be parsed
 * with its generic type kept.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AddNewAddressResultType extends TypeToken<BaseEntity<Boolean>> {
    final AddNewAddressActivity activity;

    AddNewAddressResultType(AddNewAddressActivity activity) {
        this.activity = activity;
    }
}
