/*
 * Displays a user's addresses in rows of name, phone, combined area text and a default badge. Rows
 * are inflated from the layout id given to the constructor, and entries are read from the list
 * held by the base adapter.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatec.icqcore.adapter.base.ContextListAdapter;
import com.oblatec.icqcore.widget.textview.RotateTextView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.util.List;

public class UserAddressAdapter extends ContextListAdapter<UserAddress> {
    /**
     * Holder of the row most recently bound; getView resets and reassigns it on each call.
     */
    private ViewHolder holder = null;
    protected int layoutId;

    public UserAddressAdapter(Context context, int layoutId, List list) {
        super(context, list);
        this.layoutId = layoutId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        UserAddress address = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // A new row is inflated from the configured layout and its four views are cached in
            // the tag; a recycled row reuses that tag.
            convertView = LayoutInflater.from(context).inflate(layoutId, null, false);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_address_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_address_phone);
            holder.areaText = (TextView) convertView.findViewById(R.id.tv_address_area);
            holder.defaultText = (RotateTextView) convertView.findViewById(R.id.rtv_set_default);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(address.getAddressee());
        holder.phoneText.setText(address.getPhone());
        // The area line joins province, city and detail with no separator, so "A", "B" and "C"
        // show as "ABC".
        holder.areaText.setText(address.getProvince() + address.getCity() + address.getAddDetail());
        // "Y" shows the default badge and "N" hides it; any other value leaves the badge as the
        // recycled row last had it.
        switch (address.getIsDefault()){
            case "Y":
                holder.defaultText.setVisibility(View.VISIBLE);
                break;
            case "N":
                holder.defaultText.setVisibility(View.GONE);
                break;
        }


        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        TextView phoneText;
        TextView areaText;
        RotateTextView defaultText;
    }
}
