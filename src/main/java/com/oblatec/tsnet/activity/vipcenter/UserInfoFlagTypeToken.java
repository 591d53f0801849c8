/*
 * Gson TypeToken subclass that keeps the generic type BaseEntity<Boolean>, letting a
 * boolean-payload reply be parsed.
 */
package com.oblatec.tsnet.activity.vipcenter;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class UserInfoFlagTypeToken extends TypeToken<BaseEntity<Boolean>> {
    final UserInfoActivity activity;

    UserInfoFlagTypeToken(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
