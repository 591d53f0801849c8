/*
 * Feeds a list of logistics tracking entries to an AdapterView, one row per entry with status
 * text, time and a step icon. Rows are recycled through a ViewHolder stored as the view's tag, so
 * the child lookups happen once per inflated row. The entry at position 0 is styled as the latest
 * step, with a highlight color and the step_01 icon. Every other entry gets the step_03 icon.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.supplier.order.LogisticsInfo;

import java.util.List;

public class LogisticsInfoAdapter extends BaseAdapter {
    private List<LogisticsInfo.NameValuePairsBean.ListBean.ValuesBean> logistics;
    private Context context;
    private LayoutInflater inflater;

    public LogisticsInfoAdapter(Context context, List<LogisticsInfo.NameValuePairsBean.ListBean.ValuesBean> logistics) {
        this.context = context;
        this.logistics = logistics;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // getView depends on this count: the AdapterView only asks for positions below it, which
        // keeps the direct get(position) calls there in range.
        return ObjectUtils.isEmpty(logistics) ? 0 : logistics.size();
    }

    @Override
    public Object getItem(int position) {
        return logistics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id identifies a row only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the parent does not apply the row root's layout
            // attributes, and the row is not attached here; the AdapterView adds it.
            convertView = inflater.inflate(R.layout.item_ship_info, null);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_text_ship);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time_ship);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_status_ship);
            // The holder travels with the view as its tag, which is how the else branch recovers
            // the three child views from a recycled row without searching again.
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        // Position 0 gets the highlight color and the step_01 icon; every later position takes the
        // else branch and the step_03 icon.
        if (position == 0) {
            viewHolder.statusView.setText(logistics.get(0).getNameValuePairs().getStatus());
            // An empty time is written as blank text, so a recycled row never keeps the time it
            // showed for an earlier entry.
            if (ObjectUtils.isEmpty(logistics.get(0).getNameValuePairs().getTime()))
                viewHolder.timeView.setText("");
            else viewHolder.timeView.setText(logistics.get(0).getNameValuePairs().getTime());

            viewHolder.statusView.setTextColor(context.getResources().getColor
                    (R.color.my_order_quanquan));
            viewHolder.timeView.setTextColor(context.getResources().getColor
                    (R.color.my_order_quanquan));

            viewHolder.iconView.setBackgroundResource(R.drawable.step_01);
        } else {
            // The same blank-time rule applies to later rows, for the same recycling reason.
            if (ObjectUtils.isEmpty(logistics.get(position).getNameValuePairs().getTime()))
                viewHolder.timeView.setText("");
            else viewHolder.timeView.setText(logistics.get(position).getNameValuePairs().getTime());

            viewHolder.statusView.setText(logistics.get(position).getNameValuePairs().getStatus());

            viewHolder.iconView.setBackgroundResource(R.drawable.step_03);
        }
        return convertView;
    }

    /**
     * Holds the three child views of one row so that recycling can skip findViewById.
     */
    class ViewHolder {
        TextView statusView;
        TextView timeView;
        ImageView iconView;
    }
}
