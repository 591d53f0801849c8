/*
 * Lists plain strings for a popup, one text row each. Row views are recycled through a ViewHolder
 * tag that caches the text view, so each bind only sets the text.
 */
package com.oblatec.tsnet.adapter.prepaid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.tsnet.R;

import java.util.List;

/**
 * Description:  PopWindow的Adapter
 */

public class PrepaidMoneyAdapter extends BaseAdapter{

    private List<String> items;
    private Context context;
    private LayoutInflater inflater;

    public PrepaidMoneyAdapter(Context context, List<String> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null){
            // The layout is inflated only for a new row view; later binds reuse it through the
            // holder stored in the tag.
            convertView = inflater.inflate(R.layout.prepaid_money_pop_lv, null);

            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.prepaid_lv_tv);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with the empty string turns the item into text, so a null entry shows as
        // "null" rather than throwing.
        holder.textView.setText(""+items.get(position));
        return convertView;
    }

    class ViewHolder{
        TextView textView;
    }
}
