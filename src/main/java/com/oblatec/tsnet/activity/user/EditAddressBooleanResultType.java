/*
 * Gson type token for BaseEntity<Boolean>. The subclass keeps the generic argument at runtime, so
 * the payload is parsed as a Boolean.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class EditAddressBooleanResultType extends TypeToken<BaseEntity<Boolean>> {

    final EditAddressActivity activity;

    EditAddressBooleanResultType(EditAddressActivity activity) {
        this.activity = activity;
    }

}
