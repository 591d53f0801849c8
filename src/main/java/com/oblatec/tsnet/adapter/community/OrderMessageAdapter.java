/*
 * List adapter for order messages: convert casts each row item to MessageContext and writes its
 * formatted date, title and content into the three text views of the row layout passed to the
 * constructor.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.utils.date.DateUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.message.MessageContext;

import java.util.List;

public class OrderMessageAdapter extends BaseListAdapter {

    public OrderMessageAdapter(Context mContext, int list_item, List mList) {
        super(mContext, list_item, mList);
    }

    @Override
    public void convert(ViewHolder helper, Object item, int position) {
        MessageContext message = (MessageContext) item;
        // The raw message date goes through DateUtils.formatDateTime, the same helper
        // MyReleaseAdapter uses for creation times.
        helper.setText(R.id.order_message_item_time, DateUtils.formatDateTime(message.getMESSAGEDATE()));
        helper.setText(R.id.order_message_item_title, message.getTITLE());
        helper.setText(R.id.order_message_item_context, message.getMESSAGECONTENT());
    }

}
