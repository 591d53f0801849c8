/*
 * Fills goods rows for a list in which each item can be added to a market, reporting taps through
 * the base adapter's child-click listener. A row is bound from either a sale model, which only
 * gets text, or a Goods entity, whose market id decides whether an add button or an already-added
 * label shows. Taps on the add button go to AddGoodsClickListener, which carries the row's
 * position.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.icqcore.adapter.base.ListenerBaseAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

/**
 * 加入到微商城的商品列表
 */
public class AddGoodsAdapter extends ListenerBaseAdapter {

    private ListView listView;
    private List<Goods> goodsList;
    private String marketId;
    /**
     * These two fields hold the views of the most recently bound row, since each convert call
     * overwrites them.
     */
    private Button addMarketButton;
    private TextView addGoodsYesText;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public AddGoodsAdapter(Context context, int layoutResId, List list, ItemChildClickListener listener) {
        super(context, layoutResId, list, listener);
    }

    @Override
    public void convert(ViewHolder holder, Object item, final int position) {
        if (item instanceof MarketGoodsSaleModle) { // MarketSearchClassGoodsActivity's demo rows: name, prices, stock
            MarketGoodsSaleModle demo = (MarketGoodsSaleModle) item;
            holder.setText(R.id.tv_add_goods_name, demo.getName());
            holder.setText(R.id.tv_add_goods_tsprice, demo.getPrice());
            holder.setText(R.id.tv_market_goods_price2, demo.getPrice2());
            holder.setText(R.id.tv_add_goods_store, demo.getStore());
            // Returning here leaves the image, add button and label of a sale-model row untouched.
            return;
        }
        final Goods goods = (Goods) item;
        holder.setImageUrl(R.id.sdv_add_goods_img, "" + goods.getProductImage(), "", "");
        holder.setText(R.id.tv_add_goods_name, goods.getTitle());
        holder.setText(R.id.tv_add_goods_tsprice, goods.getTsPrice());
        holder.setText(R.id.tv_market_goods_price2, goods.getMarketPrice());
        holder.setText(R.id.tv_add_goods_store, "库存: " + goods.getStock());
        addMarketButton = (Button) holder.getView(R.id.btn_add_market);
        addGoodsYesText = (TextView) holder.getView(R.id.tv_add_goods_yes);
        // A null or empty market id means the goods are not yet in a market, so only this branch
        // shows the button and attaches a fresh listener with the current position; the other
        // branch hides the button and shows the added label.
        if (goods.getMarketId() == null || goods.getMarketId().equals("")) {
            addMarketButton.setVisibility(View.VISIBLE);
            addGoodsYesText.setVisibility(View.GONE);
            addMarketButton.setOnClickListener(new AddGoodsClickListener(this, holder, position));
        } else {
            addMarketButton.setVisibility(View.GONE);
            addGoodsYesText.setVisibility(View.VISIBLE);
        }
    }
}
