/*
 * Captures BaseEntity<String> so Gson can deserialize a wrapped string result at runtime.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ResultStringTypeToken extends TypeToken<BaseEntity<String>>{
    final RegisterMarketerLevelFragment fragment;

    ResultStringTypeToken(RegisterMarketerLevelFragment target) {
        fragment = target;
    }
}
