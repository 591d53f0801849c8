/*
 * Gson type token for BaseEntity<List<WeiXinBean>>, the same type as UnBindWeiXinListTypeToken.
 * Captured through the superclass, it lets Gson fill a typed account list.
 */
package com.oblatec.tsnet.activity.set;

import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.WeiXinBean;

import java.util.List;

class UnBindWeixinBindListTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<List<WeiXinBean>>>
{
    final UnBindListActivity activity;

    UnBindWeixinBindListTypeToken(UnBindListActivity unbindlistactivity)
    {
        activity = unbindlistactivity;
    }
}
