/*
 * Shows one line of text per Search item, taken from its name. Each list element must be a Search.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.user.Search;

import java.util.List;

public class SearchAdapter extends BaseListAdapter {
    public SearchAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object dataItem, int position) {
        Search show = (Search) dataItem;
        // The name must not be null, since toString is called on it before setText.
        holder.setText(R.id.search_ly_tx, show.getName().toString());
    }
}
