/*
 * Binds goods cells on the home page from two kinds of item. HomePageGviewUpData entries use their
 * image value as the full URL. Goods entries build the URL from a server path and an image name,
 * and show their price after a yuan sign.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewUpData;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

/**
 *  首页商品列表适配器
 */

public class GoodsListAdapter extends BaseListAdapter {
    public GoodsListAdapter(Context context, int layoutId, List mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        if (o instanceof HomePageGviewUpData) { // the native channels' demo goods: image, title, price
            HomePageGviewUpData demo = (HomePageGviewUpData) o;
            holder.setImageUrl(R.id.homepage_upimg, demo.getUpgridtx(), "", "");
            holder.setText(R.id.homepage_uptx, demo.getUpgridtx2());
            holder.setText(R.id.homepage_uptx2, demo.getUpgridtx3());
            return;
        }
        // Anything that is not HomePageGviewUpData must be Goods, or the cast fails. A null item
        // fails the instanceof test, passes this cast, and then throws at the first getter.
        Goods data = (Goods) o;
        // The server path and image name are joined with no separator, so any slash between them
        // must already be part of one of the two values.
        holder.setImageUrl(R.id.homepage_upimg, data.getImgServerPath() + data.getProductImage(), "", "");
        // The empty-string prefix shows a null title as the text null.
        holder.setText(R.id.homepage_uptx, "" + data.getTitle());
        holder.setText(R.id.homepage_uptx2, "￥ " + data.getTsPrice());
    }
}
