package com.oblatec.tsnet.activity.marketer;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class SetUpStringTypeToken2 extends TypeToken<BaseEntity<String>> {
    final SetUpActivity activity;

    SetUpStringTypeToken2(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }
}
