/*
 * Binds StyleLviewData rows, each showing an image and two texts, and uses the given Myuser to
 * decide whether the first row's content appears. Row 0's container and divider are shown only
 * when the user has a non-null id and is a VIP supplier or a marketer. Every other row always
 * shows them, and view2 is hidden in every case.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.StyleLviewData;
import com.oblatec.tsnet.entity.user.Myuser;

import java.util.List;

public class StyleListAdapter extends BaseListAdapter {
    Myuser user;

    public StyleListAdapter(Context context, int layoutId, List list,Myuser user) {
        super(context, layoutId, list);
        this.user = user;
    }

    @Override
    public void convert(ViewHolder holder, Object bean, int position) {

        StyleLviewData styledata = (StyleLviewData) bean;
        holder.setImageResource(R.id.style_item_img, styledata.getStyleimg());
        holder.setText(R.id.style_item_tx, styledata
                .getStyletx());
        holder.setText(R.id.style_item_tx2, styledata
                .getStyletx2());
        LinearLayout ly = (LinearLayout) holder.getView(R.id.style_item_ly);
        View view = holder.getView(R.id.style_item_view);
        View view2 = holder.getView(R.id.style_item_view2);
        // Every branch sets all three views, so a reused view keeps no visibility from an earlier
        // bind.
        if (position == 0) {
            // A null user id hides row 0 without checking the role flags, and a null user would
            // throw here.
            if (user.getUserId() !=null) {
                if (user.isVIPSupplier() || user.isMarketer()) {
                    ly.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                } else {
                    ly.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }
            }else {
                ly.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
        } else {
            ly.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
        }

    }
}
