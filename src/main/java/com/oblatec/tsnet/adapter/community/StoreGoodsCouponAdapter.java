/*
 * Lists store goods with their voucher settings in a RecyclerView, one
 * shop_adaministration_coupon_goods row each. Binding writes the title, clears the type and price
 * texts, fills them from the item's receive-voucher code, and attaches a GoodsClickListener that
 * opens the item's edit screen. goodsList and context are package-visible because
 * GoodsClickListener reads them when a row is tapped.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.StoreGoods;

import java.util.List;

public class StoreGoodsCouponAdapter extends RecyclerView.Adapter{
    Context context;
    View couponView;
    List<StoreGoods> goodsList;
    private Boolean voucherEnabled = true;

    public StoreGoodsCouponAdapter(Context context, List<StoreGoods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCouponHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCouponHolder builds every holder this adapter hands out.
        bindCouponHolder((CouponViewHolder) holder,position);
    }

    public CouponViewHolder createCouponHolder(ViewGroup parent, int viewType) {
        couponView = LayoutInflater.from(context).inflate(R.layout.shop_adaministration_coupon_goods,parent,false);
        CouponViewHolder holder = new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_adaministration_coupon_goods,parent,false));
        return holder;
    }

    public void bindCouponHolder(CouponViewHolder holder, final int position) {
        holder.titleView.setText(goodsList.get(position).getTitle());
        // Both texts are cleared first so a recycled row with an empty or unmatched code does not
        // keep the previous item's values.
        holder.typeView.setText("");
        holder.priceView.setText("");
        if (!StringUtils.isEmpty(goodsList.get(position).getReceiveVoucher())){
            // Code "1001" shows "是" with getMaxMoney() as the price, code "1002" shows "否" with an
            // empty price, and in both cases the price view is made non-focusable.
            if (goodsList.get(position).getReceiveVoucher().equals("1001")){
                holder.typeView.setText("是");
                holder.priceView.setText(goodsList.get(position).getMaxMoney());
                voucherEnabled = true;
                holder.priceView.setFocusable(false);
                holder.priceView.setFocusableInTouchMode(false);
            }else if (goodsList.get(position).getReceiveVoucher().equals("1002")){
                holder.typeView.setText("否");
                holder.priceView.setText("" );
                voucherEnabled = false;
                holder.priceView.setFocusable(false);
                holder.priceView.setFocusableInTouchMode(false);
            }

        }
        // The listener captures the position at bind time, and GoodsClickListener looks up
        // goodsList with it when tapped.
        holder.goodsLayout.setOnClickListener(new GoodsClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Looks up the row's views once at creation; goodsLayout is the click target.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder{
        LinearLayout goodsLayout;
        TextView titleView;
        TextView typeView;
        TextView priceView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            goodsLayout = (LinearLayout) itemView.findViewById(R.id.shop_administration_goods_ly);
            titleView = (TextView) itemView.findViewById(R.id.shop_administration_goods_name);
            typeView = (TextView) itemView.findViewById(R.id.shop_administration_goods_type);
            priceView = (TextView) itemView.findViewById(R.id.shop_administration_goods_price);
        }
    }
}
