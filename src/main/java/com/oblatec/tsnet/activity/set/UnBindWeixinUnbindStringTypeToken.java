/*
 * Gson type token that captures BaseEntity<String>, the same type as UnBindStringTypeToken. Gson
 * uses it to read a wrapper with a string payload.
 */
package com.oblatec.tsnet.activity.set;

import com.oblatec.tsnet.entity.BaseEntity;

class UnBindWeixinUnbindStringTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<String>>
{
    final UnBindListActivity activity;

    UnBindWeixinUnbindStringTypeToken(UnBindListActivity unbindlistactivity)
    {
        activity = unbindlistactivity;
    }
}
