/*
 * RecyclerView adapter for favorited goods that uses one row layout. onCreateViewHolder inflates
 * mf_favorites_item1 and caches its child views in GoodsViewHolder. onBindViewHolder fills logo,
 * title, price and subtitle visibility from goods, then attaches two listeners that hold this
 * adapter and the bound position. CollectionRecyclerDeleteListener reports deletes through
 * deleteListener, and GoodsDetailOpenListener opens product details. Both listeners read goods and
 * context straight from the package-private fields.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.collection.CollectionGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

public class CollectionGoodsRecyclerAdapter extends RecyclerView.Adapter {

    ItemChildClickListener deleteListener;
    List<CollectionGoods> goods;
    Context context;

    public CollectionGoodsRecyclerAdapter(Context context, List<CollectionGoods> list, ItemChildClickListener listener) {
        this.context = context;
        goods = list;
        deleteListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType is not overridden, so every row uses the
        // same layout.
        return createGoodsHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createGoodsHolder is the only place holders are created.
        bindGoodsHolder((GoodsViewHolder) holder, position);
    }

    public GoodsViewHolder createGoodsHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.mf_favorites_item1, parent, false);
        return new GoodsViewHolder(view);
    }

    public void bindGoodsHolder(GoodsViewHolder holder, int position) {


        // A new ImageLoader2 is made on each bind. The URL is the file base URL plus this item's
        // LOGO path.
        ImageLoader2 imageLoader = new ImageLoader2();
        imageLoader.display(ApiUrls.fileBaseUrl + goods.get(position).getLOGO(), holder.image);
        holder.title.setText(goods.get(position).getTITLE());
        // "1001" sets INVISIBLE, which keeps the subtitle's space. Any other FF_TYPE sets VISIBLE,
        // resetting a recycled holder.
        if (goods.get(position).getFF_TYPE().equals("1001")) {
            holder.subtitle.setVisibility(View.INVISIBLE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
        }
        holder.price.setText("" + goods.get(position).getPRICE_SELL());
        holder.deleteButton.setOnClickListener(new CollectionRecyclerDeleteListener(this, holder, position));
        holder.layout.setOnClickListener(new GoodsDetailOpenListener(this, position));
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView title;
        TextView subtitle;
        TextView price;
        ImageView deleteButton;
        LinearLayout layout;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.mf_favo_item1_ly);
            image = (SimpleDraweeView) itemView.findViewById(R.id.mf_favo_item1_img);
            title = (TextView) itemView.findViewById(R.id.mf_favo_item1_tx);
            subtitle = (TextView) itemView.findViewById(R.id.mf_favo_item1_tx2);
            price = (TextView) itemView.findViewById(R.id.mf_favo_item1_tx3);
            deleteButton = (ImageView) itemView.findViewById(R.id.mf_favo_item1_delet);
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
