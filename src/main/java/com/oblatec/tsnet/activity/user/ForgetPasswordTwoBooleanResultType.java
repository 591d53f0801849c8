/*
 * Gson type token for BaseEntity<Boolean>, used with ForgetPasswordTwoActivity. It keeps the
 * Boolean type argument at runtime for parsing.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ForgetPasswordTwoBooleanResultType  extends TypeToken<BaseEntity<Boolean>> {

    final ForgetPasswordTwoActivity activity;

    ForgetPasswordTwoBooleanResultType(ForgetPasswordTwoActivity activity) {
        this.activity = activity;
    }

}
