/*
 * Binds a HomePageGviewUpData to an image and two texts: the image url comes from getUpgridtx, and
 * the texts come from getUpgridtx2 and getUpgridtx3.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewUpData;

import java.util.List;

public class HomePageGviewUpAdapter extends BaseListAdapter {
    public HomePageGviewUpAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        HomePageGviewUpData homePageGviewUpData = (HomePageGviewUpData) data;
        // Concatenating with an empty string turns the value into text, so a null getUpgridtx
        // becomes the string "null" instead of throwing.
        holder.setImageUrl(R.id.martfang_item_img,homePageGviewUpData.getUpgridtx()+"","","");
        holder.setText(R.id.martfang_item_tx, homePageGviewUpData.getUpgridtx2());
        holder.setText(R.id.martfang_item_tx2, homePageGviewUpData.getUpgridtx3());



    }
}
