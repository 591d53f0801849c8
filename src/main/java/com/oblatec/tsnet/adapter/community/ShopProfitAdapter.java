/*
 * Lists shop profit records in a RecyclerView, one shop_profit_item row per order, with the
 * buyer's photo and name, order code, pay time, amount and the first product's title. Each row
 * embeds a NoScrollListview driven by a fresh ShopProfitGoodsAdapter over that order's product
 * list, and a marker image appears when the order holds more than one product. A tap on the goods
 * area goes to an ExpandToggleListener that receives this adapter, the holder and a per-row flag.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.ShopProfit;

import java.util.List;

public class ShopProfitAdapter extends RecyclerView.Adapter {
    Context context;
    private List<ShopProfit> profitList;

    public ShopProfitAdapter(Context context, List<ShopProfit> profitList) {
        this.context = context;
        this.profitList = profitList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProfitHolder((ProfitViewHolder) holder, position);
    }

    public ProfitViewHolder createHolder(ViewGroup parent, int viewType) {
        ProfitViewHolder holder = new ProfitViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_profit_item, parent, false));
        return holder;
    }

    public void bindProfitHolder(ProfitViewHolder holder, int position) {
        // The photo URI is ApiUrls.fileBaseUrl followed by the user's photo path, parsed with
        // Uri.parse for the SimpleDraweeView.
        holder.photoView.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + profitList.get(position).getUserPhotoPath()));
        holder.orderIdView.setText("订单号:" + profitList.get(position).getOrderCode());
        holder.timeView.setText(profitList.get(position).getPayTime());
        holder.userNameView.setText(profitList.get(position).getUserName());
        // The amount gets a leading plus sign, e.g. 20 shows as "+20".
        holder.priceView.setText("+" + profitList.get(position).getGoodsPrice());
        // Every order must hold at least one product; an empty product list makes get(0) throw
        // IndexOutOfBoundsException.
        holder.goodsNameView.setText(profitList.get(position).getProductList().get(0).getTitle());
        // numView shows only for two or more products, e.g. 3 products show it and 1 hides it;
        // both branches set visibility so a recycled row does not keep the old state.
        if (profitList.get(position).getProductList().size() > 1) {
            holder.numView.setVisibility(View.VISIBLE);
        } else {
            holder.numView.setVisibility(View.GONE);
        }
        //Init the adapter of goods list
        final Boolean[] expended = {true};
        // A new nested adapter is made on every bind, so a recycled holder lists the current
        // order's products.
        ShopProfitGoodsAdapter shopProfitGoodsAdapter = new ShopProfitGoodsAdapter(context, R.layout.shop_profit_goods_item, profitList.get(position).getProductList());
        holder.goodsListView.setAdapter(shopProfitGoodsAdapter);
        //The layout click Listener
        holder.goodsLayout.setOnClickListener(new ExpandToggleListener(this, expended, holder));
    }

    @Override
    public int getItemCount() {
        return profitList.size();
    }

    /**
     * Looks up the row's views once at creation, including the nested goods list and its clickable
     * container.
     */
    class ProfitViewHolder extends RecyclerView.ViewHolder {
        TextView orderIdView;
        TextView timeView;
        TextView userNameView;
        TextView priceView;
        TextView goodsNameView;
        SimpleDraweeView photoView;
        RelativeLayout goodsLayout;
        ImageView numView;
        NoScrollListview goodsListView;

        public ProfitViewHolder(View itemView) {
            super(itemView);
            orderIdView = (TextView) itemView.findViewById(R.id.shop_profit_item_orderid);
            timeView = (TextView) itemView.findViewById(R.id.shop_profit_item_time);
            userNameView = (TextView) itemView.findViewById(R.id.shop_profit_item_username);
            priceView = (TextView) itemView.findViewById(R.id.shop_profit_item_price);
            goodsNameView = (TextView) itemView.findViewById(R.id.shop_profit_item_goodsname);
            photoView = (SimpleDraweeView) itemView.findViewById(R.id.shop_profit_item_img);
            goodsLayout = (RelativeLayout) itemView.findViewById(R.id.shop_profit_item_goods_ly);
            numView = (ImageView) itemView.findViewById(R.id.shop_profit_item_num);
            goodsListView = (NoScrollListview) itemView.findViewById(R.id.shop_profit_item_list);
        }
    }
}
