/*
 * Applies a coupon chosen in the popup to the order. It stores the coupon id on the activity and
 * closes the popup and its overlay frame. Type "1005" coupons then go to queryCouponAmount with
 * the store id; other types show their denomination, recompute the total through
 * calcDiscountedTotal, floor it at zero and update the total, footer and hint labels.
 */
package com.oblatec.tsnet.community.activity.order;

import android.graphics.Color;
import android.view.View;

import com.oblatec.tsnet.entity.community.CouponBean;

class  GoodSubmitCouponClick implements View.OnClickListener  {

    final GoodSubmitCouponAdapter adapter;
    final CouponBean coupon;
    final String couponType;

    GoodSubmitCouponClick(GoodSubmitCouponAdapter adapter, CouponBean coupon, String couponType) {
        this.adapter = adapter;
        this.coupon = coupon;
        this.couponType = couponType;
    }

    @Override
    public void onClick(View v) {
        // A tap only acts while the popup is still showing; once it is dismissed, further taps do
        // nothing.
        if (adapter.popup != null && adapter.popup.isShowing()) {
            adapter.activity.couponId = coupon.getID();
            adapter.popup.dismiss();
            adapter.activity.frameLayout.setVisibility(View.GONE);

            // Without couponPriceTv the coupon id is still stored and the popup closed, but no
            // price is shown or recalculated.
            if (adapter.activity.couponPriceTv != null) {
                if ("1005".equals(couponType)) {
                    //现金券
                    adapter.activity.queryCouponAmount(adapter.activity.couponId, adapter.activity.storeId);
                } else {
                    String price = coupon.getCP_DENOMINATION_AMOUNT();
                    adapter.activity.couponPriceTv.setTextColor(Color.RED);
                    adapter.activity.couponPriceTv.setText("￥" + price);
                    float needMoney = adapter.activity.calcDiscountedTotal(price);
                    if (needMoney < 0 || needMoney < 0 || needMoney < 0) {
                        // A negative total is shown as 0 rather than a minus amount.
                        needMoney = 0;
                    }
                    adapter.activity.goodSubOrderTotalPriceTv.setText("￥" + needMoney);
                    // The footer passes the amount through formatPayAmount, while the total label
                    // shows the raw float after ￥.
                    adapter.activity.footerPriceTv.setText(adapter.activity.formatPayAmount(needMoney));
                    // archPriceTv now shows a grey notice that only one discount type can be used.
                    adapter.activity.archPriceTv.setText("只能使用一种优惠方式");
                    adapter.activity.archPriceTv.setTextColor(Color.GRAY);
                }
            }
        }
    }
}
