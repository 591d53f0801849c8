/*
 * Captures the full generic type BaseEntity<CollectionData> through its superclass type argument,
 * so Gson can deserialize a response with its nested payload type intact.
 */
package com.oblatec.tsnet.community.activity;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.collection.CollectionData;

class CollectionDataTypeToken extends TypeToken<BaseEntity<CollectionData>> {
    final CommunityFavoritesActivity activity;

    CollectionDataTypeToken(CommunityFavoritesActivity activity) {
        this.activity = activity;
    }
}
