/*
 * Fires on every check change of the online option; isChecked is not read. If the payment popup is
 * showing, it is dismissed, the payment label becomes the sub_order_on_line string and the overlay
 * frame is hidden. While the popup is closed, nothing changes.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;
import android.widget.CompoundButton;

import com.oblatec.tsnet.R;

//选择在线支付并关闭弹框
class  GoodSubmitOnlineCheckChange implements CompoundButton.OnCheckedChangeListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitOnlineCheckChange(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                activity.popupWindow.dismiss();
                activity.PayType.setText(activity.getResources().getString(R.string.sub_order_on_line));
                activity.frameLayout.setVisibility(View.GONE);
            }
    }
}
