/*
 * Builds one coupon label per OrderCoupon row. When both CP_FULL_AMOUNT and CP_DENOMINATION_AMOUNT
 * are non-empty according to StringUtils.isEmpty, the label joins the two. When the full amount is
 * empty, the label is the denomination alone.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.OrderCoupon;

import java.util.List;

/**
 * @Description 订单优惠券适配器
 */
public class OrderCouponAdapter extends BaseListAdapter {
    /**
     * Chooses the label branch. Only the values 1 and 2 write any text.
     */
    int couponType;

    public OrderCouponAdapter(Context context, int layoutResId, List list, int couponType) {
        super(context, layoutResId, list);
        this.couponType = couponType;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object items, int position) {
        OrderCoupon orderCoupon = (OrderCoupon) items;
        // Rows whose denomination is empty skip setText entirely.
        if (!StringUtils.isEmpty(orderCoupon.getCP_DENOMINATION_AMOUNT())) {
            if (!StringUtils.isEmpty(orderCoupon.getCP_FULL_AMOUNT())) {
                if (couponType == 1) {
                    viewHolder.setText(R.id.information_order_coupon_list_item_tx, orderCoupon.getCP_FULL_AMOUNT() + "" + orderCoupon.getCP_DENOMINATION_AMOUNT() + "");
                } else if (couponType == 2) {
                    viewHolder.setText(R.id.information_order_coupon_list_item_tx, orderCoupon.getCP_FULL_AMOUNT() + "" + orderCoupon.getCP_DENOMINATION_AMOUNT() + "");
                }
            } else {
                // Full amount empty: the label is the denomination converted to a String.
                if (couponType == 1) {
                    viewHolder.setText(R.id.information_order_coupon_list_item_tx, orderCoupon.getCP_DENOMINATION_AMOUNT() + "");
                } else if (couponType == 2) {
                    viewHolder.setText(R.id.information_order_coupon_list_item_tx, orderCoupon.getCP_DENOMINATION_AMOUNT() + "");
                }
            }
        }
    }
}
