/*
 * Feeds a drop-down list of strings and highlights one chosen row. getView reuses a recycled row
 * through its tagged ViewHolder, then updateItemStyle sets the text. It picks the selected or
 * unselected colour and background by comparing the row with selectedPosition. setSelectedPosition
 * changes that index and asks the list to redraw.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.tsnet.R;

import java.util.List;

public class DropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String>items;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called; -1
     * switches highlighting off.
     */
    private  int selectedPosition= 0;

    public  DropDownAdapter(Context context,List<String>items){
        this.context=context;
        this.items=items;
    }
    public void  setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A recycled view already carries its ViewHolder as tag, so the inflate and the
        // findViewById lookup are skipped.
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView= LayoutInflater.from(context).inflate(R.layout.item_list_drop_down,null);
            holder=new ViewHolder();
            holder.textView=(TextView)convertView.findViewById(R.id.droptext);
            convertView.setTag(holder);
        }

        updateItemStyle(position,holder);
        return convertView;
    }
    private void updateItemStyle(int position,ViewHolder holder){
        holder.textView.setText(items.get(position));
        // With -1 neither branch runs, so the row keeps whatever colour and background its view
        // already had.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_tx));
                holder.textView.setBackgroundResource(R.drawable.check_bg);
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setBackgroundResource(R.drawable.uncheck_bg);
            }
        }
    }
    static class ViewHolder {
        TextView textView;
    }
}
