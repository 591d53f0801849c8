/*
 * List adapter for the WeChat accounts on the unbind screen. CommonAdapter calls convert for each
 * row's position and WeiXinBean. convert fills in the nickname, sets a fixed WeChat icon and
 * attaches an unbind click handler.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.user.WeiXinBean;

import java.util.List;

/**
 * It mirrors UnBindListQqAdapter in everything except the icon and the listener class, which sets
 * a different account type.
 */
class UnBindListWeiXinAdapter extends CommonAdapter<WeiXinBean> {
    final UnBindListActivity activity;

    UnBindListWeiXinAdapter(UnBindListActivity activity_, Context context, List list, int i)
    {
        super(context, list, i);
        activity = activity_;
    }

    @Override
    public void convert(CommonViewHolder commonviewholder, int i, WeiXinBean weixinbean)
    {
        commonviewholder.setText2(R.id.unbind_list_name_tv, weixinbean.getNickname());
        commonviewholder.setImageResourceId(R.id.unbind_list_image_iv, R.drawable.customer_service_imgweixin);
        // A new listener is made on every bind and holds this row's position and bean. A recycled
        // view therefore acts on the row it was last bound to.
        commonviewholder.setTextClickListener(R.id.unbind_list_right_tv, new WeiXinUnbindClickListener(this, i, weixinbean));
    }
}
