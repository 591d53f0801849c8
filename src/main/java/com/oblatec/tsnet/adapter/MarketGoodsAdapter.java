/*
 * Shows a market's goods in a RecyclerView, one row per MarketGoodsSaleModle, with image, title,
 * two prices and inventory. Each bind gives the row's copy, share and QR-code texts their own
 * listener objects. Each listener forwards the click to the ItemChildClickListener given to the
 * constructor, along with the row position and the clicked button's id. That id lets a single
 * callback tell the three actions apart.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.List;

//市场商家店铺商品适配器
public class MarketGoodsAdapter extends RecyclerView.Adapter<MarketGoodsAdapter.MarketGoodsViewHolder> {
    View lastView;
    private Context context;
    /**
     * Held by reference rather than copied, so caller edits appear once the adapter is notified.
     */
    private List<MarketGoodsSaleModle> goods;
    ItemChildClickListener listener;

    public MarketGoodsAdapter(Context context, List<MarketGoodsSaleModle> goods, ItemChildClickListener listener) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }


    @Override
    public MarketGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastView = LayoutInflater.from(context).inflate(R.layout.item_market_goods, parent, false);

        return new MarketGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_market_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketGoodsViewHolder holder, final int position) {
        // The image address is ApiUrls.fileBaseUrl followed directly by the item's productImage
        // value.
        holder.image.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + goods.get(position).getProductImage()));
        holder.name.setText(goods.get(position).getTitle());
        holder.price.setText(goods.get(position).getTsPrice());
        holder.marketPrice.setText(goods.get(position).getMarketPrice());
        // Appending "" shows the inventory as text, so setText does not read a number as a
        // string-resource id.
        holder.store.setText(goods.get(position).getInventory()+"");
        // Each listener captures the position passed to this bind, so the callback reports the
        // index the row had when it was last bound.
        holder.copyButton.setOnClickListener(new MarketGoodsCopyListener(this, position, holder));
        holder.shareButton.setOnClickListener(new MarketGoodsShareListener(this, position, holder));
        holder.qrcodeButton.setOnClickListener(new MarketGoodsQrcodeListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Holds the row's views, looked up once at creation, so that binding only assigns values.
     */
    class MarketGoodsViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView marketPrice;
        TextView store;
        TextView storeState;
        TextView copyButton;
        TextView shareButton;
        TextView qrcodeButton;

        public MarketGoodsViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.sdv_market_goods_img);
            name = (TextView) view.findViewById(R.id.tv_market_goods_name);
            price = (TextView) view.findViewById(R.id.tv_market_goods_price);
            marketPrice = (TextView)view.findViewById(R.id.tv_market_goods_price2);
            store = (TextView) view.findViewById(R.id.tv_store);
            storeState = (TextView) view.findViewById(R.id.tv_store_state);
            copyButton = (TextView) view.findViewById(R.id.tv_market_goods_copy);
            shareButton = (TextView) view.findViewById(R.id.tv_market_goods_share);
            qrcodeButton = (TextView) view.findViewById(R.id.tv_market_goods_qrcode);
        }
    }
}
