/*
 * Shows two text lines per row, taken from StyleLviewData's getStyletx and getStyletx2. Each list
 * element is cast to StyleLviewData, so the list must hold only that type.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.StyleLviewData;

import java.util.List;

public class StyleLviewAdapter extends BaseListAdapter {
    public StyleLviewAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {

        StyleLviewData styleLviewData = (StyleLviewData) data;
        holder.setText(R.id.sec_qui_item_tx,styleLviewData.getStyletx());
        holder.setText(R.id.sec_qui_item_tx2,styleLviewData.getStyletx2());

    }
}
