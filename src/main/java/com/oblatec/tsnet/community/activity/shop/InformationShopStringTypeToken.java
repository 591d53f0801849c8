/*
 * Gson TypeToken capturing BaseEntity<String>, so a response whose payload is a plain string
 * deserializes with its type argument kept.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class InformationShopStringTypeToken extends TypeToken<BaseEntity<String>> {
    final InformationShopAcyivity activity;

    InformationShopStringTypeToken(InformationShopAcyivity informationShopAcyivity) {
        this.activity = informationShopAcyivity;
    }
}
