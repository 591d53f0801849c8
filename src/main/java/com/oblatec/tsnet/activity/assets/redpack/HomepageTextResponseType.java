/*
 * Gson type token for BaseEntity<String>. The anonymous-style subclass preserves the full generic
 * type for deserialization.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.oblatec.tsnet.entity.BaseEntity;

class HomepageTextResponseType extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
    final RedPackHomepageActivity activity;

    HomepageTextResponseType(RedPackHomepageActivity redPackHomepageActivity) {
        super();
        activity = redPackHomepageActivity;

    }
}
