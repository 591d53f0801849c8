/*
 * Gson type token for a raw BaseEntity, so the login screen can parse responses whose payload type
 * is left open.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class UserLoginResultType extends TypeToken<BaseEntity> {
    final UserLoginActivity activity;

    UserLoginResultType(UserLoginActivity activity) {
        this.activity = activity;
    }
}
