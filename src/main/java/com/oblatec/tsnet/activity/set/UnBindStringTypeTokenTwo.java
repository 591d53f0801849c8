package com.oblatec.tsnet.activity.set;

import com.oblatec.tsnet.entity.BaseEntity;

class UnBindStringTypeTokenTwo extends com.google.gson.reflect.TypeToken<BaseEntity<String>>
{
    final UnBindListActivity activity;

    UnBindStringTypeTokenTwo(UnBindListActivity unbindlistactivity)
    {
        activity = unbindlistactivity;
    }
}
