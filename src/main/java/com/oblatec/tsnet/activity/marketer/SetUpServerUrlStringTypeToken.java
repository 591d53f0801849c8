/*
 * Gson type token for BaseEntity<String>, used to parse one of the set-up screen's string-payload
 * replies.
 */
package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SetUpServerUrlStringTypeToken extends TypeToken<BaseEntity<String>> {
    final SetUpActivity activity;

    SetUpServerUrlStringTypeToken(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }
}
