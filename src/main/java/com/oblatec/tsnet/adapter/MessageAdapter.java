/*
 * Shows a notification row with its title, its body and a timestamp formatted from the message's
 * date value.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.message.MessageContext;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 通知信息
 */
public class MessageAdapter extends BaseListAdapter {
    public MessageAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        MessageContext message = (MessageContext) data;
        // getMESSAGEDATE is taken as epoch milliseconds by java.sql.Date. SimpleDateFormat then
        // renders it in the device's default time zone, using a 24-hour clock for HH and showing
        // seconds for ss.
        Date messageDate = new Date(message.getMESSAGEDATE());
        String messageDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(messageDate);
        holder.setText(R.id.message_other_time, messageDateFormat);
        holder.setText(R.id.message_other_title, message.getTITLE());
        holder.setText(R.id.message_other_tx, message.getMESSAGECONTENT());

    }
}
