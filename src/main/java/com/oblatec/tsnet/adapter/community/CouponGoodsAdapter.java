/*
 * Lists the goods of one store as tappable titles in a RecyclerView. Each bind attaches a
 * CouponGoodsClickListener, which reads context, goods and storeId straight from this adapter's
 * package-private fields.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.StoreGoods;

import java.util.List;

/**
 * 我要优惠的品牌的商品
 */
public class CouponGoodsAdapter extends RecyclerView.Adapter<CouponGoodsAdapter.CouponGoodsViewHolder> {

    //上下文对象
    Context context;
    //发布商品集合
    List<StoreGoods> goods;
    //商家id
    String storeId;

    /**
     * storeId is not shown in the row. It is only passed on by the click listener as the store key
     * of the coupon page it opens.
     */
    public CouponGoodsAdapter(Context context, List<StoreGoods> goods, String storeId) {
        this.context = context;
        this.goods = goods;
        this.storeId = storeId;
    }

    @Override
    public CouponGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.coupon_information_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponGoodsViewHolder holder, final int position) {
        holder.titleText.setText(goods.get(position).getTitle());
        // A fresh listener is made on every bind so it carries the position of the row now shown
        // in this recycled holder.
        holder.titleText.setOnClickListener(new CouponGoodsClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    class CouponGoodsViewHolder extends RecyclerView.ViewHolder {

        //标题
        TextView titleText;


        public CouponGoodsViewHolder(View itemView) {
            super(itemView);

            //标题
            titleText = (TextView) itemView.findViewById(R.id.coupon_information_goods_item_tx);
        }
    }
}
