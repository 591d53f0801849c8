/*
 * Subclassing Gson's TypeToken keeps the full type BaseEntity<Boolean>, so a reply whose payload
 * is true or false can be parsed.
 */
package com.oblatec.tsnet.activity.vipcenter;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * 服務器返回為true或false類型，使用該類型
 */
class UserInfoBooleanTypeToken extends TypeToken<BaseEntity<Boolean>> {
    final UserInfoActivity activity;

    UserInfoBooleanTypeToken(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
