/*
 * Shows stores (Marketerlist) in a RecyclerView, each row with a logo, a title, a fan count and up
 * to three product thumbnails with prices. bindHolder wires the shop area to ShopClickListener and
 * each thumbnail to ProductClickListener. Both listeners use this adapter's package-private
 * context, and ShopClickListener also reads markets when tapped. The product count decides the
 * thumbnail slots: none hides the product strip, one to three fill that many slots, and more than
 * three fill only the first three. Images load through a fresh ImageLoader2 per bind, from paths
 * joined to ApiUrls.fileBaseUrl.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.marketentity.Marketerlist;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 店铺的 适配器
 */

public class StoreRecyclerAdapter extends RecyclerView.Adapter<StoreRecyclerAdapter.StoreViewHolder> {
    /**
     * Package-private so ShopClickListener and ProductClickListener can use it to start activities
     * and show toasts.
     */
    Context context;
    /**
     * Held by reference; getItemCount, binding and ShopClickListener all read it when they run
     * rather than keeping their own copy.
     */
    List<Marketerlist> markets;


    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creation and binding are delegated to the public inflateHolder and bindHolder.
        return inflateHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder storeViewHolder, int i) {
        bindHolder(storeViewHolder, i);
    }

    public StoreRecyclerAdapter(Context context, List<Marketerlist> markets) {
        this.context = context;
        this.markets = markets;
    }

    public StoreViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view;
        // The parent is passed with attachToRoot false so the item's layout params apply and
        // RecyclerView adds the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.sy_store_item, parent, false);
        return new StoreViewHolder(view);
    }

    /**
     * Fills one store row and attaches its click listeners. The shop listener gets only the row
     * position and looks up the store again when tapped.
     */
    public void bindHolder(StoreViewHolder holder, final int position) {
        //跳转链接
        holder.shopLayout.setOnClickListener(new ShopClickListener(this, position));
        ImageLoader2 imageLoader2 = new ImageLoader2();
        imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getLogo(), holder.logoView);
        holder.titleView.setText(markets.get(position).getTitle());
        holder.fansView.setText(markets.get(position).getFansNumber() + "");
        // These four text views are cleared on every bind, so a reused row shows none of an
        // earlier row's text in them.
        holder.textView3.setText("");
        holder.textView4.setText("");
        holder.textView5.setText("");
        holder.textView6.setText("");
        // A null or empty product list hides the whole product strip; listeners are still attached
        // to the three slots further down.
        if (markets.get(position).getmProductVOs() == null || markets.get(position).getmProductVOs().size() == 0) {
            holder.allLayout.setVisibility(View.GONE);
        } else if (markets.get(position).getmProductVOs().size() > 0) {
            holder.allLayout.setVisibility(View.VISIBLE);
            //商品数量大于3
            if (markets.get(position).getmProductVOs().size() > 3) {
                // More than three products: slots 2 and 3 are shown and the first three products
                // are filled in. With five products, for example, indexes 0 to 2 appear and
                // indexes 3 and 4 are not shown.
                holder.productImage2.setVisibility(View.VISIBLE);
                holder.priceView2.setVisibility(View.VISIBLE);
                holder.productImage3.setVisibility(View.VISIBLE);
                holder.priceView3.setVisibility(View.VISIBLE);
                // Slot n shows the product at index n - 1, so productImage1 and priceView1 take
                // index 0.
                imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(0).getProductImage(), holder.productImage1);
                holder.priceView1.setText(markets.get(position).getmProductVOs().get(0).getTsPrice() + "");
                imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(1).getProductImage(), holder.productImage2);
                holder.priceView2.setText(markets.get(position).getmProductVOs().get(1).getTsPrice() + "");
                imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(2).getProductImage(), holder.productImage3);
                holder.priceView3.setText(markets.get(position).getmProductVOs().get(2).getTsPrice() + "");
            }
            //商品数量大于0小于等于3
            else if (markets.get(position).getmProductVOs().size() <= 3) {
                // One product: only slot 1 is filled. Images 2 and 3 become INVISIBLE and keep
                // their space in the row, while prices 2 and 3 become GONE and take none.
                if (markets.get(position).getmProductVOs().size() == 1) {
                    imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(0).getProductImage(), holder.productImage1);
                    holder.priceView1.setText(markets.get(position).getmProductVOs().get(0).getTsPrice() + "");
                    //子视图可见性
                    holder.productImage1.setVisibility(View.VISIBLE);
                    holder.priceView1.setVisibility(View.VISIBLE);
                    holder.productImage2.setVisibility(View.INVISIBLE);
                    holder.productImage3.setVisibility(View.INVISIBLE);
                    holder.priceView3.setVisibility(View.GONE);
                    holder.priceView2.setVisibility(View.GONE);
                }
                // Two products: slots 1 and 2 are filled and shown. Slot 3's image keeps its space
                // as INVISIBLE, and its price is GONE.
                if (markets.get(position).getmProductVOs().size() == 2) {
                    imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(0).getProductImage(), holder.productImage1);
                    holder.priceView1.setText(markets.get(position).getmProductVOs().get(0).getTsPrice() + "");
                    imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(1).getProductImage(), holder.productImage2);
                    holder.priceView2.setText(markets.get(position).getmProductVOs().get(1).getTsPrice() + "");
                    //子视图可见性
                    holder.productImage1.setVisibility(View.VISIBLE);
                    holder.priceView1.setVisibility(View.VISIBLE);
                    holder.productImage2.setVisibility(View.VISIBLE);
                    holder.priceView2.setVisibility(View.VISIBLE);
                    holder.productImage3.setVisibility(View.INVISIBLE);
                    holder.priceView3.setVisibility(View.GONE);
                }
                // Three products: all six slot views are made visible first, then filled with
                // indexes 0 to 2.
                if (markets.get(position).getmProductVOs().size() == 3) {
                    //子视图可见性
                    holder.productImage1.setVisibility(View.VISIBLE);
                    holder.priceView1.setVisibility(View.VISIBLE);
                    holder.productImage2.setVisibility(View.VISIBLE);
                    holder.priceView2.setVisibility(View.VISIBLE);
                    holder.productImage3.setVisibility(View.VISIBLE);
                    holder.priceView3.setVisibility(View.VISIBLE);

                    imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(0).getProductImage(), holder.productImage1);
                    holder.priceView1.setText(markets.get(position).getmProductVOs().get(0).getTsPrice() + "");
                    imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(1).getProductImage(), holder.productImage2);
                    holder.priceView2.setText(markets.get(position).getmProductVOs().get(1).getTsPrice() + "");
                    imageLoader2.display(ApiUrls.fileBaseUrl + markets.get(position).getmProductVOs().get(2).getProductImage(), holder.productImage3);
                    holder.priceView3.setText(markets.get(position).getmProductVOs().get(2).getTsPrice() + "");
                }
            }
        }
        //商品跳转链接
        setupProductImage(holder.productImage1, markets.get(position).getmProductVOs(), 0);
        // Each slot gets its index 0, 1 or 2 into the row's product list, whatever the product
        // count. This runs on every bind, so a reused view is pointed at this row's list.
        setupProductImage(holder.productImage2, markets.get(position).getmProductVOs(), 1);
        setupProductImage(holder.productImage3, markets.get(position).getmProductVOs(), 2);
    }

    @Override
    public int getItemCount() {
        // One row per store, counted from the live markets list.
        return markets.size();
    }


    /**
     * Looks up the fifteen child views once per inflated item view. Ids sy_store_img2 to img4 are
     * product slots 1 to 3, and sy_store_tx7 to tx9 are their prices.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView logoView;
        SimpleDraweeView productImage1;
        SimpleDraweeView productImage2;
        SimpleDraweeView productImage3;
        LinearLayout shopLayout;
        LinearLayout allLayout;
        TextView titleView;
        TextView fansView;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView priceView1;
        TextView priceView2;
        TextView priceView3;

        public StoreViewHolder(View itemView) {
            super(itemView);
            logoView = (SimpleDraweeView) itemView.findViewById(R.id.sy_store_img);
            productImage1 = (SimpleDraweeView) itemView.findViewById(R.id.sy_store_img2);
            productImage2 = (SimpleDraweeView) itemView.findViewById(R.id.sy_store_img3);
            productImage3 = (SimpleDraweeView) itemView.findViewById(R.id.sy_store_img4);
            shopLayout = (LinearLayout) itemView.findViewById(R.id.sy_store_item_shoply);
            allLayout = (LinearLayout) itemView.findViewById(R.id.sy_store_item_allly);
            titleView = (TextView) itemView.findViewById(R.id.sy_store_tx);
            fansView = (TextView) itemView.findViewById(R.id.sy_store_tx2);
            textView3 = (TextView) itemView.findViewById(R.id.sy_store_tx3);
            textView4 = (TextView) itemView.findViewById(R.id.sy_store_tx4);
            textView5 = (TextView) itemView.findViewById(R.id.sy_store_tx5);
            textView6 = (TextView) itemView.findViewById(R.id.sy_store_tx6);
            priceView1 = (TextView) itemView.findViewById(R.id.sy_store_tx7);
            priceView2 = (TextView) itemView.findViewById(R.id.sy_store_tx8);
            priceView3 = (TextView) itemView.findViewById(R.id.sy_store_tx9);


        }
    }


    /**
     * Stretches the thumbnail to its view bounds with FIT_XY and attaches a new
     * ProductClickListener holding this row's product list and the slot index. The new listener
     * replaces any listener set on that view by an earlier bind.
     */
    private void setupProductImage(SimpleDraweeView imageView, List<MarketGoodsSaleModle> products, int postion) {
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        imageView.setOnClickListener(new ProductClickListener(this, products, postion));
    }
}
