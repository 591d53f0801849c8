package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.CommonAdapter;
import com.oblatec.icqcore.adapter.base.CommonViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.user.Search;

import java.util.List;

public class SearchAdapter extends CommonAdapter {
    public SearchAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(CommonViewHolder holder, Object dataItem, int position) {
        Search show = (Search) dataItem;
        holder.setText(R.id.search_ly_tx, show.getName().toString());
    }
}
