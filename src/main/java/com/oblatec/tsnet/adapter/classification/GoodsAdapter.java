/*
 * Shows a list of Goods as RecyclerView rows with an image, title, price, sales and a
 * shipping-and-city line. The RecyclerView callbacks delegate to createHolder and bindHolder,
 * which reach fillGoods to fill the row and attach a GoodsClickListener and a
 * GoodsLongClickListener. Those listeners call the OnGoodsItemListener stored by
 * setOnItemClickListener, so it must be set before any row is tapped. The list given to the
 * constructor is kept by reference and read on every bind and count.
 */
package com.oblatec.tsnet.adapter.classification;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

/**
 * 分类商品
 *
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {

        bindHolder(holder, position);
    }

    /**
     * Package-private so the click listener classes in this package can read it directly; it stays
     * null until setOnItemClickListener is called.
     */
    OnGoodsItemListener listener;
    private List<Goods> goods;

    public GoodsAdapter(List<Goods> goodss) {
        this.goods = goodss;
    }

    public GoodsViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.classification_goods_listitem, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    public void bindHolder(GoodsViewHolder holder, int position) {
        fillGoods(holder, position);
    }


    /**
     * Position must be a valid index into goods, since every field below is read from that
     * element.
     */
    private void fillGoods(GoodsViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }

        // A transport type of "1001" shows the free-shipping label before the city; any other
        // value shows the fare, e.g. fare "8" and city "X" give "运费:8  X".
        if (goods.get(position).getTransportType().equals("1001")) { //物流信息
            holder.locationText.setText("包邮" + " " + goods.get(position).getCity());
        } else {
            holder.locationText.setText("运费:" + goods.get(position).getFare() + "  " + goods.get(position).getCity());
        }
        // title
        holder.titleText.setText(goods.get(position).getTitle());

        // price
        holder.priceText.setText(goods.get(position).getTsPrice());
        // sales
        holder.salesText.setText(goods.get(position).getSales());

        /* image */
        Uri uri = Uri.parse(goods.get(position).getProductImage());
        holder.image.setImageURI(uri);

        // clickListener
        holder.itemView.setOnClickListener(new GoodsClickListener(this, holder, position));
        // New listeners are made on every bind and keep the position of that bind, so a row that
        // moves without being rebound reports its old position.
        holder.itemView.setOnLongClickListener(new GoodsLongClickListener(this, holder, position));
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView titleText, salesText, priceText, locationText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.classification_goods_list_img);
            titleText = (TextView) itemView.findViewById(R.id.classification_goods_list_tx);//标题
            locationText = (TextView) itemView.findViewById(R.id.classification_goods_list_tx2);//物流
            priceText = (TextView) itemView.findViewById(R.id.classification_goods_list_tx3);//价格
            salesText = (TextView) itemView.findViewById(R.id.classification_goods_list_tx4);//销量
        }
    }

    @Override
    public int getItemCount() {
        // Unlike GridAdapter, this count needs a non-null list.
        return goods.size();
    }

    public void setOnItemClickListener(OnGoodsItemListener listener) {
        this.listener = listener;
    }

    /* 接口 */
    public interface OnGoodsItemListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
