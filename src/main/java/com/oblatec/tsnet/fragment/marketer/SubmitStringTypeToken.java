/*
 * Captures BaseEntity<String> so Gson can deserialize a wrapped string submit response at runtime.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SubmitStringTypeToken extends TypeToken<BaseEntity<String>> {
    final RegisterMarketerLevelFragment fragment;

    SubmitStringTypeToken(RegisterMarketerLevelFragment target) {
        fragment = target;
    }
}
