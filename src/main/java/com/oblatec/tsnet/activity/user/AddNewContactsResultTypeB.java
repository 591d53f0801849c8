/*
 * Second Gson type token for BaseEntity<Boolean> in the contacts form, keeping the generic type
 * for parsing.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class AddNewContactsResultTypeB extends TypeToken<BaseEntity<Boolean>> {
    final AddNewContactsActivity activity;

    AddNewContactsResultTypeB(AddNewContactsActivity activity) {
        this.activity = activity;
    }
}
