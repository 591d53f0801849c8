/*
 * Backs a list of goods rows, each showing an image, a title, two prices, the stock and either an
 * add button or an added label. getView reuses row views through a ViewHolder kept in the view's
 * tag. It also attaches an AddGoodsClickListener that sends add-button taps to the shared
 * ItemChildClickListener. An item counts as added when its market id is non-empty.
 * setSelectedGoods marks one pending row and rebinds, and getView then writes the given id into
 * that item.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    /**
     * Package-visible so AddGoodsClickListener can reach it; every row's add button reports
     * through this one listener.
     */
    ItemChildClickListener listener;
    private List<Goods> goods;
    private LayoutInflater inflater;

    public GoodsAdapter(List<Goods> goods, Context context, ItemChildClickListener listener) {
        this.goods = goods;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty rather than failing.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its child views are looked up once; recycled rows take the
        // holder from their tag and skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_add_goods, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (SimpleDraweeView) convertView.findViewById(R.id.sdv_add_goods_img);
            viewHolder.addButton = (Button) convertView.findViewById(R.id.btn_add_market);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_add_goods_name);
            viewHolder.tsPriceText = (TextView) convertView.findViewById(R.id.tv_add_goods_tsprice);
            viewHolder.marketPriceText = (TextView) convertView.findViewById(R.id.tv_market_goods_price2);
            viewHolder.stockText = (TextView) convertView.findViewById(R.id.tv_add_goods_store);
            viewHolder.addedLabel = (TextView) convertView.findViewById(R.id.tv_add_goods_yes);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        Uri uri = Uri.parse(goods.get(position).getProductImage());
        viewHolder.image.setImageURI(uri);
        viewHolder.nameText.setText(goods.get(position).getTitle());
        viewHolder.tsPriceText.setText(goods.get(position).getTsPrice());
        viewHolder.marketPriceText.setText(goods.get(position).getMarketPrice());
        viewHolder.stockText.setText("库存: " + goods.get(position).getStock());
        // A new listener is set on every bind, so a recycled row reports its current position, not
        // the one it was first built for.
        viewHolder.addButton.setOnClickListener(new AddGoodsClickListener(this, convertView, position));
        // A non-empty market id means the item is already added, so the button is hidden and the
        // label is shown.
        if (goods.get(position).getMarketId()!= null && !goods.get(position).getMarketId().equals("")) {
            viewHolder.addButton.setVisibility(View.GONE);
            viewHolder.addedLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addButton.setVisibility(View.VISIBLE);
            viewHolder.addedLabel.setVisibility(View.GONE);
            // While selecting, the chosen position shows as added before its item has an id. For
            // example, setSelectedGoods(true, 3, "m7") marks row 3 and stores "m7" on item 3, so
            // the row stays added even after selecting turns off.
            if (selecting&&this.position==position) {
                viewHolder.addButton.setVisibility(View.GONE);
                viewHolder.addedLabel.setVisibility(View.VISIBLE);

                if (marketId!=null) {
                    goods.get(position).setMarketId(marketId);
                }
            }
        }
        return convertView;
    }

    private String marketId;
    private boolean selecting = false;
    private int position;

    /**
     * Stores the pending selection and calls notifyDataSetChanged so visible rows rebind through
     * getView.
     */
    public void setSelectedGoods(boolean selecting, int position, String id) {
        this.selecting = selecting;
        this.position = position;
        this.marketId = id;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        SimpleDraweeView image;
        Button addButton;
        TextView nameText;
        TextView tsPriceText;
        TextView marketPriceText;
        TextView stockText;
        TextView addedLabel;
    }
}
