/*
 * Gson type token for BaseEntity<String>. The subclass keeps the generic argument at runtime, so
 * the payload is parsed as a String.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ForgetPasswordStringResultType extends TypeToken<BaseEntity<String>> {

    final ForgetPasswordActivity activity;

    ForgetPasswordStringResultType(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

}
