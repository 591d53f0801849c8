/*
 * Binds share options into rows, each showing the option's share type text and its icon from a
 * drawable resource id.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.userentity.ShareDataModle;

import java.util.List;

public class ShareAdapter extends BaseListAdapter {

    public ShareAdapter(Context context, int layoutResId, List list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // Every item must be a ShareDataModle; the cast fails for any other type.
        ShareDataModle modle = (ShareDataModle) item;
        holder.setText(R.id.tv_sharetype, modle.getShareType());
        holder.setImageResource(R.id.iv_sharetype, modle.getResId());
    }
}
