/*
 * Gson type token for BaseEntity<List<UserAddress>>, which lets the address chooser parse a list
 * response into typed UserAddress items.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.List;

class ChooseAddressListResultType extends TypeToken<BaseEntity<List<UserAddress>>> {
    final ChooseAddressActivity activity;

    ChooseAddressListResultType(ChooseAddressActivity activity) {
        this.activity = activity;
    }
}
