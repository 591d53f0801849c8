/*
 * Lists store goods in a RecyclerView, one shop_goods_sale_item row each, showing the first
 * product image, title, price, sales and stock. Each bind attaches a SaleClickListener to the
 * row's button and to its container, each carrying that view's id, so the shared
 * ItemChildClickListener receives both the position and which of the two was tapped.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

public class SaleGoodsAdapter extends RecyclerView.Adapter {
    ItemChildClickListener listener;
    View inflatedView;

    private Context context;
    private List<StoreGoods> goodsList;

    /**
     * The goods list is kept by reference; a caller that changes it must notify the adapter.
     */
    public SaleGoodsAdapter(Context context, List<StoreGoods> goodsList, ItemChildClickListener listener) {
        this.context = context;
        this.goodsList = goodsList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder this adapter hands out.
        bindGoodsHolder((SaleGoodsViewHolder) holder, position);
    }

    public SaleGoodsViewHolder createHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.shop_goods_sale_item, parent, false);
        SaleGoodsViewHolder holder = new SaleGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_goods_sale_item, parent, false));
        return holder;
    }

    public void bindGoodsHolder(SaleGoodsViewHolder holder, final int position) {
        // Only the first image is shown, from ApiUrls.fileBaseUrl joined with its relative path;
        // an empty image list leaves the image view as it was.
        if (!goodsList.get(position).getProductImageList().isEmpty()) {
            new ImageLoader2().display(ApiUrls.fileBaseUrl + goodsList.get(position).getProductImageList().get(0).getRelativePath(), holder.imageView);
        }
        holder.titleView.setText(goodsList.get(position).getTitle());
        // Fixed label prefixes are added, e.g. a price of 12.5 shows as "￥ 12.5" and 3 sales as
        // "已售：3".
        holder.priceView.setText("￥ " + goodsList.get(position).getBuyPrice());
        holder.salesView.setText("已售：" + goodsList.get(position).getSales());
        holder.stockView.setText("库存：" + goodsList.get(position).getStoreCount());

        // Listeners are rebound on every bind so the captured position matches the row a recycled
        // holder now shows.
        bindClickListener(holder.button, position, holder.button.getId());
        bindClickListener(holder.container, position, holder.container.getId());
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    private void bindClickListener(View view, int position, int id) {
        view.setOnClickListener(new SaleClickListener(this, position, id));
    }

    /**
     * Looks up the row's views once at creation; button and container are the two click targets.
     */
    class SaleGoodsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        SimpleDraweeView imageView;
        TextView titleView;
        TextView priceView;
        TextView salesView;
        TextView stockView;
        TextView button;

        public SaleGoodsViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.shop_goods_sale_ly);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.shop_goods_sale_img);
            titleView = (TextView) itemView.findViewById(R.id.shop_goods_sale_title);
            priceView = (TextView) itemView.findViewById(R.id.shop_goods_sale_price);
            salesView = (TextView) itemView.findViewById(R.id.shop_goods_sale_sale);
            stockView = (TextView) itemView.findViewById(R.id.shop_goods_sale_stoke);
            button = (TextView) itemView.findViewById(R.id.shop_goods_sale_btn);
        }
    }
}
