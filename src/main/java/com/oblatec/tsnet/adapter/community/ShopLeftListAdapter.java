/*
 * Lists business names, showing the row at selectedIndex in red text and all others in the
 * bg_black color. Row views are reused through a holder stored in the view tag. setSelectedIndex
 * invalidates the data set so the highlight is redrawn.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.Business;

import java.util.List;

public class ShopLeftListAdapter extends BaseAdapter {

    private List<Business> businesses;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

    public ShopLeftListAdapter(List<Business> businesses,
                               Context context) {
        this.businesses = businesses;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return businesses.size();
    }

    @Override
    public Object getItem(int position) {
        return businesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopLeftListViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shop_left_list_item,parent, false);

            viewHolder = new ShopLeftListViewHolder();
            viewHolder.labelText = (TextView) convertView.findViewById(R.id.shop_left_item_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ShopLeftListViewHolder) convertView.getTag();
        }
        if (this.selectedIndex==position) {
            viewHolder.labelText.setTextColor(Color.RED);
            // The cast requires the label's parent in shop_left_list_item to be a RelativeLayout.
            // Both branches center the label, so only the text color differs between the selected
            // row and the others.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.labelText.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewHolder.labelText.setLayoutParams(params);
        }else {
            // Setting the color here too resets rows reused from a previously selected position.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.labelText.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewHolder.labelText.setLayoutParams(params);
            viewHolder.labelText.setTextColor(inflater.getContext().getResources().getColor(R.color.bg_black));
        }
        viewHolder.labelText.setText(this.businesses.get(position).getName());

        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // notifyDataSetInvalidated tells the list its data is no longer valid, rather than only
        // changed.
        notifyDataSetInvalidated();
    }

    class ShopLeftListViewHolder {
        TextView labelText;
    }
}
