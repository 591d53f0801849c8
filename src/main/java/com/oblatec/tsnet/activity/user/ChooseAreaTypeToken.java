/*
 * Subclasses Gson's TypeToken so the full generic type BaseEntity<List<LandDivide>> survives
 * erasure and can be handed to Gson when parsing a JSON response.
 */
package com.oblatec.tsnet.activity.user;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.LandDivide;

import java.util.List;

class ChooseAreaTypeToken extends TypeToken<BaseEntity<List<LandDivide>>> {
    final ChooseAreaActivity activity;

    ChooseAreaTypeToken(ChooseAreaActivity activity) {
        this.activity = activity;
    }
}
