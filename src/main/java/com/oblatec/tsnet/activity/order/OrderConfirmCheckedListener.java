/*
 * Reacts to the fudou pay checkbox of the order-confirm screen. Checking it requires an address
 * and then asks for the payment password; unchecking hides the fudou input and restores the full
 * total.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;
import android.widget.CompoundButton;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/**
 * 福豆支付的选择
 */
class OrderConfirmCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderConfirmActivity activity;

    OrderConfirmCheckedListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            // An address id holding the literal text "null" counts as missing too; the box is
            // unchecked again before returning, so the choice never stays on without an address.
            if (activity.addressId == null || activity.addressId.equals("null") || activity.addressId.length() <= 0) {
                ToastUtils.show(activity.mContext, "对不起，您还没有收货地址！请添加地址");
                activity.fudouCheckBox.setChecked(false);
                return;
            }
            activity.requestPaymentPassword();

        } else {
            activity.fudouLayout.setVisibility(View.GONE);
            // Resetting fudou to 0 and emptying the input removes any deduction before the
            // undiscounted total is shown.
            activity.fudou = 0;
            activity.fudouEditText.setText("");
            activity.tvOrderConfirmTotalpay.setText("￥" + activity.totalPrice);
        }
    }
}
