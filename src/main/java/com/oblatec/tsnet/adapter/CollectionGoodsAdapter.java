/*
 * Binds each favorited goods item into a list row: logo from the file base URL plus the item's
 * LOGO path, title, price, and a subtitle whose visibility depends on FF_TYPE. Each bind gives the
 * delete icon a new CollectionGoodsDeleteListener, which sends taps to the ItemChildClickListener
 * held in deleteListener.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.collection.CollectionGoods;

import java.util.List;

/**
 * @Description 收藏商品列表适配器
 */
public class CollectionGoodsAdapter extends BaseListAdapter {
    /**
     * Package-private so CollectionGoodsDeleteListener can call it when a row's delete icon is
     * tapped.
     */
    ItemChildClickListener deleteListener;

    public CollectionGoodsAdapter(Context context, int layoutResId, List list, ItemChildClickListener listener) {
        super(context, layoutResId, list);
        deleteListener = listener;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object items, int position) {
        CollectionGoods goods = (CollectionGoods) items;
        viewHolder.setImageUrl(R.id.mf_favo_item1_img, ApiUrls.fileBaseUrl + goods.getLOGO(), "", "");
        viewHolder.setText(R.id.mf_favo_item1_tx, goods.getTITLE());
        TextView tx2 = (TextView) viewHolder.getView(R.id.mf_favo_item1_tx2);
        // An FF_TYPE of "1001" hides the subtitle with INVISIBLE, which keeps its layout space.
        // Any other value shows it again, which also resets a reused row.
        if (goods.getFF_TYPE().equals("1001")) {

            viewHolder.getView(R.id.mf_favo_item1_tx2).setVisibility(View.INVISIBLE);

        } else {

            viewHolder.getView(R.id.mf_favo_item1_tx2).setVisibility(View.VISIBLE);
        }

        // Concatenation turns the price into a String before setText.
        viewHolder.setText(R.id.mf_favo_item1_tx3, goods.getPRICE_SELL() + "");
        ImageView m = (ImageView) viewHolder.getView(R.id.mf_favo_item1_delet);
        m.setOnClickListener(new CollectionGoodsDeleteListener(this, viewHolder, position));
    }
}
