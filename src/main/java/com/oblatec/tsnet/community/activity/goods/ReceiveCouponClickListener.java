/*
 * Claims a coupon for the product, but only for a signed-in user; otherwise it shows a
 * not-logged-in toast.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** Claims the product's coupon. */
class ReceiveCouponClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;
    final StoreGoods goods;

    ReceiveCouponClickListener(InformationProductdetailsActivity activity, StoreGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        if (activity.mApplication.getUser(activity.mContext, activity.mDb) == null) {
            ToastUtils.show(activity.mContext, "您还未登录！");
            return;
        }
        // Uses the first coupon in the product's list, so this listener must only be attached when
        // that list has an entry.
        activity.receiveCoupon(goods.getProductCouponList().get(0).getId());
    }
}
