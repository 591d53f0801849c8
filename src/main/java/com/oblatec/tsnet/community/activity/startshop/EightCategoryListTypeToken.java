/*
 * Subclasses TypeToken so Gson can read the full generic type BaseEntity<List<EightCategory>> and
 * parse a category-list reply with its element type kept.
 */
package com.oblatec.tsnet.community.activity.startshop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class EightCategoryListTypeToken extends TypeToken<BaseEntity<List<EightCategory>>> {
    final ShopStartActivity activity;

    EightCategoryListTypeToken(ShopStartActivity activity) {
        this.activity = activity;
    }
}
