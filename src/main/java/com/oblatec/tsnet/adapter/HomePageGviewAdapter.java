/*
 * Renders a grid cell as a label with an icon drawn above the text. The icon resource id and the
 * label come from HomePageGviewData, and positions 1, 2 and 3 each get their own text colour.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HomePageGviewData;

import java.util.List;

public class HomePageGviewAdapter extends BaseListAdapter {
    public HomePageGviewAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        HomePageGviewData homePageGviewData = (HomePageGviewData) data;

        Drawable imageView = mContext.getResources().getDrawable(homePageGviewData.getHomepageimg());
        holder.setText(R.id.fragment_sy_item_tx, homePageGviewData.getHomepagestring());


        // Compound drawables need explicit bounds to be drawn; this fixes the icon at 72 by 73
        // pixels whatever its intrinsic size.
        imageView.setBounds(0, 0, 72, 73);
        TextView text2 = (TextView) holder.getView(R.id.fragment_sy_item_tx);
        text2.setCompoundDrawables(null, imageView, null, null);

        // 第1、2、3项使用不同的字体颜色
        if (position == 1) {
            text2.setTextColor(mContext.getResources().getColor(R.color.my_cr3));
        }
        if (position == 2) {
            text2.setTextColor(mContext.getResources().getColor(R.color.my_cr2));
        }
        if (position == 3) {
            text2.setTextColor(mContext.getResources().getColor(R.color.my_cr4));
        }

    }
}
