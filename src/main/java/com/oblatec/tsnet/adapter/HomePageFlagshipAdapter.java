/*
 * Shows the flagship-store cells on the home page, each with an image loaded from a URL and a
 * caption taken from a HomePageGviewData item.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewData;

import java.util.List;

/**
 *  首页旗舰店适配器
 */

public class HomePageFlagshipAdapter extends BaseListAdapter {

    public HomePageFlagshipAdapter(Context context, int layoutId, List mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        HomePageGviewData data = (HomePageGviewData) o;
        // Uses the second image field as a URL, whereas the grid adapters use getHomepageimg as a
        // resource id. Appending an empty string turns a null value into the text null.
        holder.setImageUrl(R.id.hp_flagship_gridimg, data.getHomepageimg2() + "", "", "");
        holder.setText(R.id.hp_flagship_gridtx, data.getHomepagestring());
    }
}
