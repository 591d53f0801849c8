/*
 * Binds a RecyclerView of favourite shops, each row built from mf_favorites_item2 and one
 * CollectionGoods entry. Binding loads the shop logo from the file server, fills name and
 * popularity, and sets two listeners: the cross reports a delete to the shared
 * ItemChildClickListener, while tapping the row opens HomeShopActivity for that shop's id. The
 * adapter holds the caller's list itself, so whoever removes an entry must also notify the
 * adapter.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.content.Intent;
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
import com.oblatec.tsnet.community.activity.shop.HomeShopActivity;
import com.oblatec.tsnet.entity.collection.CollectionGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 收藏店铺界面适配器: logo, name, popularity; the cross removes the favourite, the line opens the shop.
 */
public class CollectionShopAdapter extends RecyclerView.Adapter<CollectionShopAdapter.ShopViewHolder> {

    final Context context;
    final List<CollectionGoods> items;
    final ItemChildClickListener listener;
    final int type;

    public CollectionShopAdapter(Context context, List<CollectionGoods> items, ItemChildClickListener listener, int type) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.mf_favorites_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ShopViewHolder holder, int position) {
        final CollectionGoods shop = items.get(position);
        // LOGO_PATH wins when present, otherwise RELATIVE_PATH; the chosen path is appended to
        // ApiUrls.fileBaseUrl to form the image address.
        String logo = shop.getLOGO_PATH() != null ? shop.getLOGO_PATH() : shop.getRELATIVE_PATH();
        // With neither path set, no image request is made.
        if (logo != null) {
            new ImageLoader2().display(ApiUrls.fileBaseUrl + logo, holder.image);
        }
        holder.title.setText(shop.getTITLE());
        holder.moods.setText(shop.getMOODS() == null ? "" : shop.getMOODS());
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, not at bind time, so it stays right after rows
                // above are removed; RecyclerView gives NO_POSITION (-1) for a row that is being
                // removed.
                listener.onItemChildClick(holder.itemView, holder.getAdapterPosition(), R.id.mf_favo_item2_delet);
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the shop captured at bind time, so the id is that of the entry this row was
                // last bound to.
                Intent intent = new Intent(context, HomeShopActivity.class);
                intent.putExtra("id", shop.getSF_PRODUCT_ID());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks the row's views up once per holder, so binding does not search the view tree again.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        SimpleDraweeView image;
        TextView title;
        TextView moods;
        ImageView deleteButton;

        ShopViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.mf_favo_item2_ly);
            image = (SimpleDraweeView) itemView.findViewById(R.id.mf_favo_item2_img);
            title = (TextView) itemView.findViewById(R.id.mf_favo_item2_tx);
            moods = (TextView) itemView.findViewById(R.id.mf_favo_item2_tx2);
            deleteButton = (ImageView) itemView.findViewById(R.id.mf_favo_item2_delet);
        }
    }
}
