/*
 * Reacts to taps on child views inside order-list items of the take-out screen. Only the refund
 * text view is handled, and it shows a toast saying the refund module is being upgraded; other ids
 * do nothing.
 */
package com.oblatec.tsnet.community.activity.order;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.ComOrderAdapter;

class OrderItemRefundListener implements ComOrderAdapter.OnItemChildClickListener {

    final CommunityTakeOutActivity activity;

    OrderItemRefundListener(CommunityTakeOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(int position, int childViewId) {
        switch (childViewId) {
            case R.id.com_order_item_ref_tv:
                ToastUtils.show(activity.mContext, "退款模块正在升级");
        }
    }
}
