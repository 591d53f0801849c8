/*
 * Captures the generic type BaseEntity<String> so Gson can deserialize a wrapped string response
 * at runtime.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class CodeStringTypeToken extends TypeToken<BaseEntity<String>> {
    final RegisterMarketerLevelFragment fragment;

    CodeStringTypeToken(RegisterMarketerLevelFragment target) {
        fragment = target;
    }
}
