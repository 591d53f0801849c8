/*
 * Gson type token for BaseEntity<Shake>, which lets ShakeResultCallback parse the response into
 * that generic type. The callback reference is only stored.
 */
package com.oblatec.tsnet.activity.shake;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.shake.Shake;

/* package */ class ShakeResultType extends TypeToken<BaseEntity<Shake>> {

    /* package */ final ShakeResultCallback callback;

    ShakeResultType(ShakeResultCallback callback) {
        this.callback = callback;
    }
}
