/*
 * Gson type token that captures BaseEntity<String>. Gson can then read a wrapper whose payload is
 * a plain string.
 */
package com.oblatec.tsnet.activity.set;

import com.oblatec.tsnet.entity.BaseEntity;

class UnBindStringTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>>
{
    final UnBindListActivity activity;

    UnBindStringTypeToken(UnBindListActivity unbindlistactivity)
    {
        activity = unbindlistactivity;
    }
}
