/*
 * Gson TypeToken subclass that keeps the generic type BaseEntity<Myuser>, so a reply carrying a
 * Myuser payload parses into that entity.
 */
package com.oblatec.tsnet.activity.vipcenter;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

/**
 * 若是用myuser獲取返回myuser信息  也適用於該接口
 */
class UserInfoMyuserTypeToken extends TypeToken<BaseEntity<Myuser>> {
    final UserInfoActivity activity;

    UserInfoMyuserTypeToken(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
