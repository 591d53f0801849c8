/*
 * Subclassing Gson's TypeToken keeps the generic type BaseEntity<Boolean>, so a nickname-update
 * reply parses with its Boolean payload.
 */
package com.oblatec.tsnet.activity.vipcenter;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * 更新昵称放回数据处理
 */
class NickNameBooleanTypeToken extends TypeToken<BaseEntity<Boolean>> {
    final NickNameActivity activity;

    NickNameBooleanTypeToken(NickNameActivity nickNameActivity) {
        this.activity = nickNameActivity;
    }
}
