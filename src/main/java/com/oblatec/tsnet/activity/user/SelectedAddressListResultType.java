/*
 * Gson type token for BaseEntity<List<UserAddress>>. Keeping the full generic type makes Gson
 * build UserAddress objects for the list items rather than generic maps.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.List;

class SelectedAddressListResultType extends TypeToken<BaseEntity<List<UserAddress>>> {


    final SelectedAddressActivity activity;

    SelectedAddressListResultType(SelectedAddressActivity activity) {
        this.activity = activity;
    }

}
