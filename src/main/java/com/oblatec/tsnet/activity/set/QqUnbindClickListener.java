/*
 * Click handler for one row of the QQ unbind list. It sets the activity's account type to "qq" and
 * opens the unbind dialog for that row's position and login name.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import com.oblatec.tsnet.entity.user.WeiXinBean;

class QqUnbindClickListener implements View.OnClickListener
{
	final UnBindListQqAdapter adapter;
	final WeiXinBean bean;
	final int position;
	
	QqUnbindClickListener(UnBindListQqAdapter qqadapter, int i,
			WeiXinBean weixinbean) {
		adapter = qqadapter;
		position = i;
		bean = weixinbean;
	}
    @Override
    public void onClick(View view)
    {
        // The type goes into the shared activity field first, so the field and the dialog argument
        // carry the same value.
        adapter.activity.accountType = "qq";
        adapter.activity.showUnbindDialog(position, bean.getLoginName(), adapter.activity.accountType);
    }
}
