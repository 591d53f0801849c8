/*
 * Click handler for one row of the WeChat unbind list. It sets the activity's account type to
 * "wei_xin" and opens the unbind dialog for that row's position and login name.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import com.oblatec.tsnet.entity.user.WeiXinBean;

class WeiXinUnbindClickListener implements View.OnClickListener
{
    final UnBindListWeiXinAdapter adapter;
    final WeiXinBean bean;
    final int position;

    WeiXinUnbindClickListener(UnBindListWeiXinAdapter unbindlistweixinadapter, int i, WeiXinBean weixinbean)
    {
        adapter = unbindlistweixinadapter;
        position = i;
        bean = weixinbean;
    }

    @Override
    public void onClick(View view)
    {
        // The shared field is written before the dialog opens. The field and the argument passed
        // to showUnbindDialog therefore hold the same value.
        adapter.activity.accountType = "wei_xin";
        adapter.activity.showUnbindDialog(position, bean.getLoginName(), adapter.activity.accountType);
    }
}
