/*
 * Binds each logistics tracking record into a list row that holds two alternative layouts, one
 * styled for the latest entry and one for earlier entries. The same info, time and id text go into
 * both layouts, and the record's head flag then decides which icon and content block is visible.
 */
package com.oblatec.tsnet.adapter.logistics;

import android.content.Context;
import android.view.View;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.logistics.LogisticsMsg;

import java.util.List;

public class LogisticsAdapter extends BaseListAdapter {

    public LogisticsAdapter(Context context, int layoutResId, List list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        LogisticsMsg logistics = (LogisticsMsg) item;
        View ico = holder.getView(R.id.rl_ico);
        View currentIco = holder.getView(R.id.rl_current_ico);
        View content = holder.getView(R.id.ll_content);
        View currentContent = holder.getView(R.id.ll_current_content);
        // Both layouts get the text on every bind, so a recycled row only needs its visibility
        // flipped to show the right data; an id of 42 makes both id lines read "编号为：42".
        holder.setText(R.id.tv_log_current_title, logistics.getInfo());
        holder.setText(R.id.tv_log_current_time, logistics.getTime());
        holder.setText(R.id.tv_log_current_id, "编号为：" + logistics.getlId());
        holder.setText(R.id.tv_log_title, logistics.getInfo());
        holder.setText(R.id.tv_log_time, logistics.getTime());
        holder.setText(R.id.tv_log_id, "编号为：" + logistics.getlId());
        if (logistics.isHead()) {
            ico.setVisibility(View.GONE);
            currentIco.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            currentContent.setVisibility(View.VISIBLE);
        } else {
            ico.setVisibility(View.VISIBLE);
            currentIco.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            currentContent.setVisibility(View.GONE);
        }

    }
}
