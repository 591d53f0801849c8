/*
 * Gson type token for BaseEntity<Boolean>, used to parse a boolean-result response for the
 * contacts form.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AddNewContactsResultTypeA extends TypeToken<BaseEntity<Boolean>> {
    final AddNewContactsActivity activity;

    AddNewContactsResultTypeA(AddNewContactsActivity activity) {
        this.activity = activity;
    }
}
