/*
 * Gson type token for BaseEntity<String>. Subclassing keeps the generic argument that erasure
 * would drop, so a response parses with a String payload.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;

class HomepageStringResponseType extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
    final RedPackHomepageActivity activity;

    HomepageStringResponseType(RedPackHomepageActivity redPackHomepageActivity) {
        super();
        activity = redPackHomepageActivity;

    }
}
