/*
 * Captures BaseEntity<MarketerSend> for Gson, which cannot recover type arguments from a plain
 * Class object.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketerSend;

class MarketerSendTypeToken extends TypeToken<BaseEntity<MarketerSend>> {
    final RegisterMarketerLevelFragment fragment;

    MarketerSendTypeToken(RegisterMarketerLevelFragment target) {
        fragment = target;
    }
}
