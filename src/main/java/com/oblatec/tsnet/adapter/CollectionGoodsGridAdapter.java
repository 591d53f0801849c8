/*
 * Binds favorited goods into grid cells: logo from the file base URL plus the LOGO path, title,
 * MOODS count, and a delete icon given a new CollectionGoodsGridDeleteListener on each bind. The
 * same ItemChildClickListener is passed to ListenerBaseAdapter and also kept in deleteListener.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.oblatec.icqcore.adapter.base.ListenerBaseAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.collection.CollectionGoods;

import java.util.List;

/**
 * @Description　收藏夹商品网宫格适配器
 */
public class CollectionGoodsGridAdapter extends ListenerBaseAdapter {
    /**
     * Read directly by CollectionGoodsGridDeleteListener when a cell's delete icon is tapped.
     */
    ItemChildClickListener deleteListener;

    public CollectionGoodsGridAdapter(Context context, int layoutResId, List list, ItemChildClickListener listener) {
        super(context, layoutResId, list, listener);
        deleteListener = listener;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object items, int position) {
        CollectionGoods goods = (CollectionGoods) items;
        viewHolder.setImageUrl(R.id.mf_favo_item2_img, ApiUrls.fileBaseUrl + goods.getLOGO(), "", "");
        viewHolder.setText(R.id.mf_favo_item2_tx, goods.getTITLE());
        // Concatenation turns MOODS into a String before setText.
        viewHolder.setText(R.id.mf_favo_item2_tx2, goods.getMOODS() + "");
        ImageView button = (ImageView) viewHolder.getView(R.id.mf_favo_item2_delet);
        button.setOnClickListener(new CollectionGoodsGridDeleteListener(this, viewHolder, position));
    }
}
