/*
 * Gson type token for a BaseEntity whose data is a String.
 */
package com.oblatec.tsnet.activity;

import com.oblatec.tsnet.entity.BaseEntity;

class FavoritesStringTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>> {
}
