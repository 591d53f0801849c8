/*
 * Binds HomePageGviewUpData items into grid cells: one image URL and two text lines, taken from
 * getUpgridtx, getUpgridtx2 and getUpgridtx3.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewUpData;

import java.util.List;

public class HomePageGridAdapter2 extends BaseListAdapter {
    public HomePageGridAdapter2(Context context, int layoutResId, List list) {
        super(context, layoutResId, list);


    }

    @Override
    public void convert(ViewHolder viewHolder, Object items, int position) {
        HomePageGviewUpData data = (HomePageGviewUpData) items;

        // The value is used as the whole URL, with no file base URL prefix. Concatenation makes it
        // a String, so a null value becomes the text "null".
        viewHolder.setImageUrl(R.id.mf_pur_goods_img,  data.getUpgridtx()+"", "", "");
        viewHolder.setText(R.id.mf_pur_goods_tx,  data.getUpgridtx2());
        viewHolder.setText(R.id.mf_pur_goods_tx2,  data.getUpgridtx3());
    }
}
