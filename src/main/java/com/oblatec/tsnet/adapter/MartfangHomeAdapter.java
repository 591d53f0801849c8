/*
 * Loads one image per row and treats each list element as a url string. A non-String element fails
 * the cast, and the extra toString returns the same string.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

import java.util.List;

public class MartfangHomeAdapter extends BaseListAdapter {
    public MartfangHomeAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        holder.setImageUrl(R.id.martfang_home_item_img,((String) data).toString(),"","");

    }
}
