/*
 * Fills grid cells from HomePageGviewUpData items: getUpgridtx gives the image address, and
 * getUpgridtx2 and getUpgridtx3 give the two captions. No base URL is prefixed, so the image value
 * must already be a full address that the image loader can fetch.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewUpData;

import java.util.List;

public class HomePageGviewAdapter2 extends BaseListAdapter {
    public HomePageGviewAdapter2(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object dataItem, int position) {
        HomePageGviewUpData homePageGviewUpData = (HomePageGviewUpData) dataItem;
        holder.setImageUrl(R.id.sy_mycircle_item1_img, "" + homePageGviewUpData.getUpgridtx(), "", "");
        holder.setText(R.id.sy_mycircle_item1_tx, homePageGviewUpData.getUpgridtx2());
        holder.setText(R.id.sy_mycircle_item1_tx2, homePageGviewUpData.getUpgridtx3());
    }
}
