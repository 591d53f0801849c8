/*
 * When the cart popup closes, restores the window background through EvaluationPopupUtils. It also
 * sets the cart icon row, the count badge and the checkout text back to VISIBLE.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;
import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

/** The cart popup closed: undim and show the cart bar again. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final BrandProductdetailsActivity activity;

    PopupDismissListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        EvaluationPopupUtils.restoreBackground(activity);
        activity.homeShopGoodCartRl.setVisibility(View.VISIBLE);
        activity.homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
        activity.homeShopGoodGoToAccountTv.setVisibility(View.VISIBLE);
    }
}
