/*
 * Binds market sale models into goods rows showing image, title, two prices and inventory. Each
 * row's copy, share and QR-code controls get their own listener class, and each of these reports
 * back through the adapter's child-click listener.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.ListenerBaseAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.List;

public class MarketGoodsAdapter extends ListenerBaseAdapter {

    public MarketGoodsAdapter(Context context, int layoutResId, List<MarketGoodsSaleModle> list,ItemChildClickListener listener) {
        super(context, layoutResId, list, listener);
    }

    @Override
    public void convert(ViewHolder holder, Object item, final int position) {
        MarketGoodsSaleModle modle =(MarketGoodsSaleModle) item;
        // The image address is the file base URL followed by the model's image path, so a path of
        // "a.jpg" loads from the base plus "a.jpg".
        holder.setImageUrl(R.id.sdv_market_goods_img, ApiUrls.fileBaseUrl+modle.getProductImage(), "", "");
        holder.setText(R.id.tv_market_goods_name, modle.getTitle());
        holder.setText(R.id.tv_market_goods_price, modle.getTsPrice());
        holder.setText(R.id.tv_market_goods_price2, modle.getMarketPrice());
        holder.setText(R.id.tv_store,"库存: "+modle.getInventory());
        // New listeners are attached on every bind so a recycled row reports the position it
        // currently shows.
        holder.getView(R.id.tv_market_goods_copy).setOnClickListener(new CopyGoodsClickListener(this, holder, position));
        holder.getView(R.id.tv_market_goods_share).setOnClickListener(new ShareGoodsClickListener(this, holder, position));
        holder.getView(R.id.tv_market_goods_qrcode).setOnClickListener(new QrCodeGoodsClickListener(this, holder, position));
       }
}
