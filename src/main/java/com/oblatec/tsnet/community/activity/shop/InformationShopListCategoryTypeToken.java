/*
 * Gson TypeToken capturing BaseEntity<List<EightCategory>>, so the list element type survives
 * erasure and a category response deserializes into EightCategory objects instead of untyped maps.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class InformationShopListCategoryTypeToken extends TypeToken<BaseEntity<List<EightCategory>>> {
    final InformationShopListActivity activity;

    InformationShopListCategoryTypeToken(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }
}
