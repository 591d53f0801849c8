/*
 * Gson type token for BaseEntity<Boolean>, used with ForgetPasswordThreeActivity. It keeps the
 * Boolean type argument available at runtime for parsing.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ForgetPasswordThreeBooleanResultType extends TypeToken<BaseEntity<Boolean>> {

    final ForgetPasswordThreeActivity activity;

    ForgetPasswordThreeBooleanResultType(ForgetPasswordThreeActivity activity) {
        this.activity = activity;
    }

}
