/*
 * Captures BaseEntity<List<Myuser>> so Gson keeps the Myuser element type when deserializing a
 * wrapped list of users.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

import java.util.List;

class MyuserListTypeToken extends TypeToken<BaseEntity<List<Myuser>>>{
    final RegisterMarketerLevelFragment fragment;

    MyuserListTypeToken(RegisterMarketerLevelFragment target) {
        fragment = target;
    }
}
