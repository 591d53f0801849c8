/*
 * Gson type token for BaseEntity<User>, which lets the login screen parse a response carrying a
 * typed User payload.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;

class UserLoginUserResultType extends TypeToken<BaseEntity<User>> {
    final UserLoginActivity activity;

    UserLoginUserResultType(UserLoginActivity activity) {
        this.activity = activity;
    }
}
