/*
 * Fires on every check change of the not-online option, including unchecking. If the payment popup
 * is showing, it is dismissed, the payment label is set to the sub_order_not_on_line string and
 * the overlay frame is hidden. While the popup is closed, nothing changes.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;
import android.widget.CompoundButton;

import com.oblatec.tsnet.R;

/**
 * 选择非在线支付状态改变监听
 */
class  GoodSubmitNotOnlineCheckChange implements CompoundButton.OnCheckedChangeListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitNotOnlineCheckChange(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.PayType.setText(activity.getResources().getString(R.string.sub_order_not_on_line));
            activity.frameLayout.setVisibility(View.GONE);
        }
    }
}
