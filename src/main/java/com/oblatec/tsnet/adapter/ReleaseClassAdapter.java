/*
 * Lists string class names and highlights the one whose index equals the selected position given
 * at construction.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

import java.util.List;

public class ReleaseClassAdapter extends BaseListAdapter {

    public ReleaseClassAdapter(Context context, int itemLayoutId, List datas, int selected) {
        super(context, itemLayoutId, datas);
        this.selected = selected;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        holder.setText(R.id.release_class_item1_tx, (String)data);
        // Both branches set a colour so that recycled rows lose a stale highlight: the selected
        // row gets light grey 0xFFE6E6E6 and every other row gets opaque white.
        if (selected == position) {
            holder.getConvertView().findViewById(R.id.release_class_item1_tx).setBackgroundColor(0xFFE6E6E6);
        } else {
            holder.getConvertView().findViewById(R.id.release_class_item1_tx).setBackgroundColor(0xFFFFFFFF);
        }
    }
}
