/*
 * Renders each CouponBean in the coupon popup list as one price label and attaches a click handler
 * to the row. The label is chosen by the coupon type code and by whether the full-amount threshold
 * is zero. The click handler receives this adapter, so it can reach both the activity and the
 * popup that hosts the list.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Context;
import android.widget.PopupWindow;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.CouponBean;

import java.util.List;

class  GoodSubmitCouponAdapter extends CommonAdapter<CouponBean> {

    final GoodSubmitOrderActivity activity;
    /**
     * Popup that hosts this list; the row click handler checks it is showing and dismisses it.
     */
    final PopupWindow popup;

    GoodSubmitCouponAdapter(GoodSubmitOrderActivity activity, Context context, List<CouponBean> datas, int layoutId, PopupWindow popup) {
        super(context, datas, layoutId);
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final CouponBean item) {
        String cpFullAmount = item.getCP_FULL_AMOUNT();//优惠券满减多少钱
        final String couponType = item.getCP_TYPE();//优惠券类型
        String price = item.getCP_DENOMINATION_AMOUNT();//抵用多少钱
        // Type "1005" shows only the denomination, whatever the threshold is.
        if ("1005".equals(couponType)) {
            //现金券
            holder.setText2(R.id.item_layout_price_tv, "现金券" + item.getCP_DENOMINATION_AMOUNT() + "元");
        } else {
            // The threshold is compared as text, so only these three exact spellings count as
            // zero; any other string goes to the threshold label.
            if ("0".equals(cpFullAmount) || "0.0".equals(cpFullAmount) || "0.00".equals(cpFullAmount)) {
                if ("3001".equals(couponType)) {
                    //商品优惠券
                    holder.setText2(R.id.item_layout_price_tv, "商品优惠券" + item.getCP_DENOMINATION_AMOUNT() + "元");
                } else {
                    //店铺优惠券
                    holder.setText2(R.id.item_layout_price_tv, "店铺优惠券" + item.getCP_DENOMINATION_AMOUNT() + "元");
                }
            } else {
                // Example: threshold "100" and denomination "10" give 商品满100元，减10元.
                holder.setText2(R.id.item_layout_price_tv, "商品满" + item.getCP_FULL_AMOUNT() + "元，减" + price + "元");
            }
        }

        // A new listener is made on each bind so it captures the item currently shown in this row.
        holder.getConvertView().setOnClickListener(new GoodSubmitCouponClick(this, item, couponType));
    }
}
