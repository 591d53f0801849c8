/*
 * Gson type token for BaseEntity<String>, used by the name verification screen to parse a
 * string-result response.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class UserNameAuthStringResultType extends TypeToken<BaseEntity<String>> {
    final UserNameAuthActivity activity;

    UserNameAuthStringResultType(UserNameAuthActivity activity) {
        this.activity = activity;
    }
}
