/*
 * Gson type token for the category list reply, a BaseEntity wrapping a List of EightCategory;
 * subclassing keeps the generic type so getType() can feed fromJson.
 */
package com.oblatec.tsnet.community.activity.release;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class EightCategoryListType extends TypeToken<BaseEntity<List<EightCategory>>> {
    final ShopReleaseActivity activity;

    EightCategoryListType(ShopReleaseActivity activity) {
        this.activity = activity;
    }
}
