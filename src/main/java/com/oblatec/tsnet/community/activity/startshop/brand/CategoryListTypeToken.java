/*
 * Gson TypeToken for a BaseEntity wrapping a List of EightCategory, so the list's element type
 * survives erasure when parsing; the activity is only stored.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class CategoryListTypeToken extends TypeToken<BaseEntity<List<EightCategory>>>{
    final ManageCategoryActivity activity;
    CategoryListTypeToken(ManageCategoryActivity activity){
        this.activity = activity;
    }
}
