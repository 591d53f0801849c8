/*
 * Writes each Contacts item's name into the R.id.area text of its row, while BaseListAdapter
 * handles row creation and calls convert.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.Contacts;

import java.util.List;

public class ContactsAdapter extends BaseListAdapter {

    public ContactsAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object bean, int position) {
        // Assumes each list element is a Contacts; any other element throws ClassCastException.
        Contacts contacts=(Contacts) bean;
        holder.setText(R.id.area,contacts.getName());
    }
}
