/*
 * Click version of the online choice: while the payment popup is showing, it is dismissed, the
 * payment label becomes sub_order_on_line and the overlay frame is hidden; otherwise the click has
 * no effect.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import com.oblatec.tsnet.R;

/**
 * 选择在线支付并关闭弹框
 */
class  GoodSubmitOnlineDismissClick implements View.OnClickListener  {

    final GoodSubmitOrderActivity activity;

    GoodSubmitOnlineDismissClick(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.PayType.setText(activity.getResources().getString(R.string.sub_order_on_line));
            activity.frameLayout.setVisibility(View.GONE);
        }
    }
}
