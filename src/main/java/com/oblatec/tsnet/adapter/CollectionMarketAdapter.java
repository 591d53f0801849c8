/*
 * RecyclerView adapter for favorited markets, inflating mf_favorites_item2 for every row. Binding
 * fills logo, title and MOODS count from goods. It then attaches a CollectionMarketDeleteListener,
 * which sends deletes to deleteListener, and a CollectionMarketItemClickListener, which uses type
 * to pick the marketer or supplier page. Both listeners keep this adapter and the bound position
 * and read goods, context and type directly.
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

/**摘要：type 1 打开 marketer 页面，2 打开 supplier 页面*/
public class CollectionMarketAdapter extends RecyclerView.Adapter {
    ItemChildClickListener deleteListener;
    List<CollectionGoods> goods;
    Context context;
    /**
     * Read on each row tap: 1 opens the marketer page, 2 opens the supplier page, and any other
     * value makes the tap do nothing.
     */
    int type;

    public CollectionMarketAdapter(Context context, List<CollectionGoods> list, ItemChildClickListener listener,int type) {
        this.context = context;
        goods = list;
        deleteListener = listener;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is unused, so all rows share one layout.
        return createMarketHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createMarketHolder is the only holder factory.
        bindMarketHolder((MarketViewHolder) holder, position);
    }

    public MarketViewHolder createMarketHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mf_favorites_item2, parent, false);
        return new MarketViewHolder(view);
    }

    public void bindMarketHolder(MarketViewHolder holder, int position) {

        // A new ImageLoader2 is made on each bind. The URL is the file base URL plus the LOGO
        // path.
        ImageLoader2 imageLoader = new ImageLoader2();
        imageLoader.display(ApiUrls.fileBaseUrl + goods.get(position).getLOGO(), holder.image);
        holder.title.setText(goods.get(position).getTITLE());
        // Concatenation turns MOODS into a String before setText.
        holder.moods.setText(goods.get(position).getMOODS() + "");
        holder.deleteButton.setOnClickListener(new CollectionMarketDeleteListener(this, holder, position));
        holder.layout.setOnClickListener(new CollectionMarketItemClickListener(this, position));
    }

    /**
     * Finds the row's child views once when it is inflated, so binding only sets their content.
     */
    class MarketViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        SimpleDraweeView image;
        TextView title;
        TextView moods;
        ImageView deleteButton;

        public MarketViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.mf_favo_item2_ly);
            image = (SimpleDraweeView) itemView.findViewById(R.id.mf_favo_item2_img);
            title = (TextView) itemView.findViewById(R.id.mf_favo_item2_tx);
            moods = (TextView) itemView.findViewById(R.id.mf_favo_item2_tx2);
            deleteButton = (ImageView) itemView.findViewById(R.id.mf_favo_item2_delet);
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
