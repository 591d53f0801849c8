/*
 * Gives Gson the full generic type BaseEntity<String> that FansAdapter.getIOAuthCallBack parses
 * replies into.
 */
package com.oblatec.tsnet.adapter;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

/**
 * Token
 */
class FansTypeToken extends TypeToken<BaseEntity<String>> {
    final FansAdapter  adapter;
    FansTypeToken(FansAdapter w){
        super();
        this.adapter = w;
    }
}
