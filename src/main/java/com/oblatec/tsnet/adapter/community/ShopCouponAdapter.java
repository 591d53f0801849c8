/*
 * Lists a shop's coupons in a RecyclerView, followed by one footer row. getItemViewType marks the
 * last position as the footer, createHolder inflates the matching layout, and bindItemView calls
 * the holder's own bind with the coupon list, the position and the action listener set through
 * setClickListener. Coupon rows show amount, threshold, validity and shop name, and offer a claim
 * button until the coupon is marked as claimed. The footer carries a go-to-order button.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildActionListener;
import com.oblatec.tsnet.entity.community.StoreDetails;

import java.util.List;

/***
 * 适配器
 */
public class ShopCouponAdapter extends RecyclerView.Adapter {
    private static final int TYPE_COUPON = 1;
    private static final int TYPE_FOOTER = 2;
    private List<StoreDetails.StoreCouponListBean> coupons;
    private LayoutInflater inflater;
    /**
     * Read at bind time, so setClickListener must run before rows are bound; holders bound earlier
     * keep the old value.
     */
    private ItemChildActionListener clickListener;
    private String shopName;//店名

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types extend BaseCouponViewHolder, so the cast holds for every row.
        bindItemView((BaseCouponViewHolder) holder, position);
    }

    public ShopCouponAdapter(List<StoreDetails.StoreCouponListBean> coupons, Context context, String shopname) {
        this.coupons = coupons;
        this.inflater = LayoutInflater.from(context);
        this.shopName = shopname;
    }

    public void setClickListener(ItemChildActionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With three coupons the count is 4: positions 0 to 2 are coupons and 3 is the footer. An
        // empty list yields only the footer, at position 0.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_COUPON;
    }

    public BaseCouponViewHolder createHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER
                ? new FooterViewHolder(inflater.inflate(R.layout.shop_coupon_footer, parent, false))
                : new CouponViewHolder(inflater.inflate(R.layout.coupon_list_item, parent, false));
    }

    public void bindItemView(BaseCouponViewHolder holder, int position) {
        // The view type decides which branch runs, and the instanceof checks keep a holder of the
        // other kind from being bound with that branch's data.
        if (getItemViewType(position) == TYPE_COUPON) {
            if (holder instanceof CouponViewHolder) {
                ((CouponViewHolder) holder).bind(coupons, position, clickListener);
            }
        } else {
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).bind(coupons, position, clickListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so the footer's position equals coupons.size().
        return coupons.size() + 1;
    }

    abstract class BaseCouponViewHolder extends RecyclerView.ViewHolder {

        public BaseCouponViewHolder(View view) {
            super(view);
        }

        protected abstract void bind(List<StoreDetails.StoreCouponListBean> coupons, int position, ItemChildActionListener clickListener);
    }

    /***
     * 优惠券
     */
    class CouponViewHolder extends BaseCouponViewHolder {
        @Bind(R.id.item_coupon_price_tv)
        TextView itemCouponPriceTv;
        @Bind(R.id.textView9)
        TextView textView9;
        @Bind(R.id.item_coupon_price_full_tv)
        TextView itemCouponPriceFullTv;
        @Bind(R.id.item_coupon_price_time_tv)
        TextView itemCouponPriceTimeTv;
        @Bind(R.id.item_coupon_get_tv)
        TextView itemCouponGetTv;

        CouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void bind(final List<StoreDetails.StoreCouponListBean> coupons, final int position, ItemChildActionListener clickListener) {
            StoreDetails.StoreCouponListBean couponListBean = coupons.get(position);
            // Comparing from the literal side treats a null status as unclaimed instead of
            // failing.
            if ("Y".equals(couponListBean.getUserGetStatus())) {
                itemCouponGetTv.setBackgroundResource(R.drawable.com_selector_left_get);
                itemCouponPriceTv.setTextColor(Color.parseColor("#CBCBCB"));
                itemCouponGetTv.setText("已领取");
                // The listener is removed because holders are recycled: a row that earlier showed
                // an unclaimed coupon would otherwise keep its claim handler.
                itemCouponGetTv.setOnClickListener(null);
            } else {
                itemCouponGetTv.setBackgroundResource(R.drawable.com_selector_left);
                itemCouponPriceTv.setTextColor(Color.RED);
                itemCouponGetTv.setText("领取");
                itemCouponGetTv.setOnClickListener(new CouponGetClickListener(this, clickListener, position));
            }
            itemCouponPriceTv.setText("￥" + couponListBean.getCpDenominationAmount());
            itemCouponPriceFullTv.setText("· 满" + couponListBean.getCpFullAmount() + "元可用");
            String cpEndTime = couponListBean.getCpEndTime();
            String cpStartTime = couponListBean.getCpStartTime();
            // Start and end times are shown as given, separated by a line break, with the end
            // indented under the start.
            itemCouponPriceTimeTv.setText("· " + cpStartTime + "至\n  " + cpEndTime);
            // Concatenating with an empty string shows the text null when no shop name was passed
            // to the constructor.
            textView9.setText("" + shopName);
        }
    }

    class FooterViewHolder extends BaseCouponViewHolder {
        @Bind(R.id.go_to_order_tv)
        TextView goToOrderTv;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void bind(final List<StoreDetails.StoreCouponListBean> coupons, final int position, ItemChildActionListener clickListener) {
            // Only the go-to-order click is wired here; the handler gets the footer's position,
            // which is always the last one.
            goToOrderTv.setOnClickListener(new GoToOrderClickListener(this, clickListener, position));
        }
    }
}
