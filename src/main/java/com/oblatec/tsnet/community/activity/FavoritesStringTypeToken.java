/*
 * Holds the generic type BaseEntity<String> so Gson can parse responses whose payload is a plain
 * string.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class FavoritesStringTypeToken extends TypeToken<BaseEntity<String>> {
    final CommunityFavoritesActivity activity;

    FavoritesStringTypeToken(CommunityFavoritesActivity activity) {
        this.activity = activity;
    }
}
