/*
 * List adapter built on BaseListAdapter with a layout id and an untyped data list; convert writes
 * nothing from the row object into the ViewHolder.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;

import java.util.List;

public class SupplierListAdapter extends BaseListAdapter {

    public SupplierListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object obj, int position) {

    }
}
