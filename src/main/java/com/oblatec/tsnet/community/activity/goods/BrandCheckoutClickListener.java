/*
 * Handles the checkout click on the brand product details screen. With at least one item in the
 * cart and a priceDifference of zero or more, it opens order submission. If the popup is also
 * showing, it closes it and shows the account and cart-count views again. A negative difference
 * shows a toast instead, and an empty cart does nothing.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class BrandCheckoutClickListener implements View.OnClickListener {
    final BrandProductdetailsActivity activity;

    BrandCheckoutClickListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.getCartQuantity() > 0) {
            if (activity.priceDifference >= 0) {
                activity.goToSubmitOrder();
                if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                    activity.popupWindow.dismiss();
                    activity.homeShopGoodGoToAccountTv.setVisibility(View.VISIBLE);
                    activity.homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show(activity.mContext, "商品未满起送价");
            }
        }
    }
}
