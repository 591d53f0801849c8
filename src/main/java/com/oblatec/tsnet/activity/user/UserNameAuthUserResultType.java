/*
 * Gson type token for BaseEntity<Myuser>, which lets the name verification screen parse a response
 * carrying a Myuser payload.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

class UserNameAuthUserResultType extends TypeToken<BaseEntity<Myuser>> {
    final UserNameAuthActivity activity;

    UserNameAuthUserResultType(UserNameAuthActivity activity) {
        this.activity = activity;
    }
}
