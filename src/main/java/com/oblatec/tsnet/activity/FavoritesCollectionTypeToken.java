/*
 * Gson type token for BaseEntity<CollectionData>, keeping the generic argument at runtime.
 */
package com.oblatec.tsnet.activity;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.collection.CollectionData;

class FavoritesCollectionTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<CollectionData>> {
}
