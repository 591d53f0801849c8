/*
 * Binds goods rows for a shop listing through the base adapter's convert hook. Each call copies
 * the model's name, two prices and stock into the row and attaches click handlers to four child
 * views: copy, share, QR code and preview. Each handler forwards to the inherited listener with
 * the row view, the captured position and the clicked child's id. One callback can therefore tell
 * which action was taken on which row.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.view.View;

import com.oblatec.icqcore.adapter.base.ListenerBaseAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.List;

/**
 * Description:  (商城-商品-适配器)
 */

public class MarketGoodsSaleAdapter extends ListenerBaseAdapter {

    public MarketGoodsSaleAdapter(Context context, int layoutId, List data, ItemChildClickListener listener) {
        super(context, layoutId, data, listener);
    }

    @Override
    public void convert(final ViewHolder holder, Object object,final int position) {
        // Every item in the data list must be a MarketGoodsSaleModle; any other type fails this
        // cast.
        MarketGoodsSaleModle item = (MarketGoodsSaleModle) object;
        holder.setText(R.id.tv_market_goods_name, item.getName());
        holder.setText(R.id.tv_market_goods_price, item.getPrice());
        holder.setText(R.id.tv_market_goods_price2, item.getPrice2());
        holder.setText(R.id.tv_store,item.getStore());
        // Handlers are set on every convert call and replace those set for the row's earlier
        // position, so a recycled row reports the position it now shows.
        holder.getView(R.id.tv_market_goods_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id passed is the child's own view id, so the listener can switch on ids such
                // as tv_market_goods_copy.
                listener.onItemChildClick(holder.getConvertView(), position,holder.getView(R.id.tv_market_goods_copy).getId());
            }
        });
        holder.getView(R.id.tv_market_goods_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChildClick(holder.getConvertView(), position,holder.getView(R.id.tv_market_goods_share).getId());
            }
        });
        holder.getView(R.id.tv_market_goods_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChildClick(holder.getConvertView(), position,holder.getView(R.id.tv_market_goods_qrcode).getId());
            }
        });
        holder.getView(R.id.tv_market_goods_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChildClick(holder.getConvertView(), position,holder.getView(R.id.tv_market_goods_preview).getId());
            }
        });
    }
}
