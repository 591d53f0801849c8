/*
 * Shows a list of shop coupons in a RecyclerView, with one inflated row per coupon.
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindItemView, which fill
 * the holder's six views from the coupon at that position. The style value given at construction
 * picks the flag background shared by every row. The coupon type decides whether an extra usage
 * line appears.
 */
package com.oblatec.tsnet.adapter.community;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.ComminityShopCoupon;

import java.util.List;

/**
 * 适配器
 */
public class CommunityCouponShopAdapter extends RecyclerView.Adapter {

    private List<ComminityShopCoupon> coupons;
    private Context context;
    String title;
    /**
     * A value of 1 or 2 selects one of the two flag backgrounds; any other value leaves the flag
     * background as the layout defines it.
     */
    int style;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    @TargetApi(16)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever builds CouponShopViewHolder.
        bindItemView((CouponShopViewHolder) holder, position);
    }

    public CommunityCouponShopAdapter(Context context, List<ComminityShopCoupon> coupons, int style) {
        this.context = context;
        this.coupons = coupons;
        this.style = style;
    }

    public CouponShopViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CouponShopViewHolder(LayoutInflater.from(context).inflate(R.layout.community_coupon_shop_release, parent, false));
    }

    @TargetApi(16)
    public void bindItemView(final CouponShopViewHolder holder, final int position) {
        holder.priceTv.setText("￥" + coupons.get(position).getCpDenominationAmount());
        // Keeps only the first ten characters of each time string, so the row shows just the
        // leading date part; a string shorter than ten characters makes substring throw.
        String startDate = coupons.get(position).getCpStartTime().substring(0, 10);
        String endDate = coupons.get(position).getCpEndTime().substring(0, 10);
        holder.timeTv.setText(startDate + " - " + endDate);
        if (style == 1) {
            holder.flagLayout.setBackground(context.getResources().getDrawable(R.drawable.sq_coupon_img1));
        } else if (style == 2) {
            holder.flagLayout.setBackground(context.getResources().getDrawable(R.drawable.sq_coupon_img2));
        }

        if (!StringUtils.isEmpty(coupons.get(position).getTypeName()))
            holder.typeTv.setText(coupons.get(position).getTypeName());
        else
            holder.typeTv.setText("");
        if (!StringUtils.isEmpty(coupons.get(position).getTitle()))
            holder.shopNameTv.setText(coupons.get(position).getTitle());
        else
            holder.shopNameTv.setText("");
        // Hidden first so that a recycled row never keeps usage text from an earlier coupon; only
        // the two type branches below can show it again.
        holder.goodsTv.setVisibility(View.GONE);
        // Type 3001 shows the product the coupon is limited to, and type 3002 shows the spend
        // threshold and the discount; for example, full amount 50 and denomination 10 give 满 50 元减
        // 10 元. Other types keep the line hidden.
        if (!StringUtils.isEmpty(coupons.get(position).getCpType())) {
            if (coupons.get(position).getCpType().equals("3001")) {
                if (!StringUtils.isEmpty(coupons.get(position).getCpProductName())) {
                    holder.goodsTv.setVisibility(View.VISIBLE);
                    holder.goodsTv.setText("· 限 " + coupons.get(position).getCpProductName() + " 使用");
                } else {
                    holder.goodsTv.setVisibility(View.GONE);
                }
            } else if (coupons.get(position).getCpType().equals("3002")) {
                // A 3002 coupon with an empty full amount keeps the line hidden from the reset
                // above.
                if (!StringUtils.isEmpty(coupons.get(position).getCpFullAmount())) {
                    holder.goodsTv.setVisibility(View.VISIBLE);
                    holder.goodsTv.setText("满 " + coupons.get(position).getCpFullAmount() + " 元减 " + coupons.get(position).getCpDenominationAmount() + " 元");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    class CouponShopViewHolder extends RecyclerView.ViewHolder {

        TextView priceTv, timeTv, typeTv, shopNameTv, goodsTv;
        LinearLayout flagLayout;

        public CouponShopViewHolder(View view) {
            super(view);
            priceTv = (TextView) view.findViewById(R.id.sq_coupon_shop_price);
            timeTv = (TextView) view.findViewById(R.id.sq_coupon_shop_time);
            typeTv = (TextView) view.findViewById(R.id.sq_coupon_shop_type);
            shopNameTv = (TextView) view.findViewById(R.id.sq_coupon_shop_shopname);
            goodsTv = (TextView) view.findViewById(R.id.sq_coupon_shop_shopgoods);
            flagLayout = (LinearLayout) view.findViewById(R.id.sq_coupon_shop_flag);
        }
    }
}
