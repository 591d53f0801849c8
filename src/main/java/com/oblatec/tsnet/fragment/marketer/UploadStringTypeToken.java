/*
 * Captures BaseEntity<String> so Gson can deserialize a wrapped string upload response at runtime.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class UploadStringTypeToken extends TypeToken<BaseEntity<String>> {
    final RegisterMarketerLevelFragment fragment;

    UploadStringTypeToken(RegisterMarketerLevelFragment target) {
        fragment = target;
    }
}
