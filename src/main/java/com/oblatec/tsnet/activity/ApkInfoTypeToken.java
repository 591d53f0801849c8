/*
 * Keeps the generic type BaseEntity<ApkInfo> available at runtime for Gson parsing despite
 * erasure; the activity reference is only stored.
 */
package com.oblatec.tsnet.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.ApkInfo;
import com.oblatec.tsnet.entity.BaseEntity;

class ApkInfoTypeToken extends TypeToken<BaseEntity<ApkInfo>> {
    final AboutUsActivity activity;

    ApkInfoTypeToken(AboutUsActivity activity) {
        this.activity = activity;
    }
}
