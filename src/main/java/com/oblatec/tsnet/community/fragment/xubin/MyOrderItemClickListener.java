/*
 * Dispatches clicks from rows of the my-orders list to CommunityMyAllOrderFragment, where the tag
 * identifies the clicked view and the index selects the order in the fragment's orderList. Action
 * buttons call receiveOrder, showDialog or amendOrder with the order's OID. Taps on the row or its
 * layout open takeout details for order types 1001 and 1002. Before dispatch it records the index
 * in selectedPosition and writes the shared loadingMore flag, which each action case then sets to
 * true.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.AllOrderComAdapter;
import com.oblatec.tsnet.entity.community.ComOrderList;

class MyOrderItemClickListener implements AllOrderComAdapter.OnCountChangeListener {
    final CommunityMyAllOrderFragment fragment;

    MyOrderItemClickListener(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountChanged(int tag, int index) {
        // index must lie within orderList, or get throws.
        final ComOrderList.OrderListBean orderListBean = fragment.orderList.get(index);
        final String orderType = orderListBean.getOrderType();
        final String oid = orderListBean.getOID();

        fragment.loadingMore = false;
        fragment.selectedPosition = index;
        // tag is a view id from R.id, or 0 for a tap on the item as a whole.
        switch (tag) {
            case R.id.com_sbtn_cancel_order: //收餐 ---------- 接单
                if (!fragment.loadingMore) {
                    fragment.loadingMore = true;
                    fragment.receiveOrder(oid);
                }
                break;
            case R.id.com_sbtn_getgoods: //送餐
                if (!fragment.loadingMore) {
                    fragment.loadingMore = true;
                    fragment.showDialog(oid);
                }
                break;
            case R.id.com_sbtn_confirm: //完成送餐 ------------ 确认
                if (!fragment.loadingMore) {
                    fragment.loadingMore = true;
                    fragment.amendOrder(oid);
                }
                break;
            // Like the getgoods case, this button opens the dialog for the order instead of
            // calling an action directly.
            case R.id.com_confirm_cancel_order:
                if (!fragment.loadingMore) {
                    fragment.loadingMore = true;
                    fragment.showDialog(oid);
                }
                break;
            case R.id.all_order_com_ll: //调到外卖详情
                // The null check comes first because switching on a null String throws
                // NullPointerException; order types other than 1001 and 1002 do nothing.
                if (orderType != null) {
                    switch (orderType) {
                        case "1001":
                            fragment.openTakeOut(orderListBean);
                            break;
                        case "1002":
                            fragment.openTakeOut(orderListBean);
                            break;
                    }
                }
                break;
            case 0: //item

                if (orderType != null) {
                    switch (orderType) {
                        case "1001":
                            fragment.openTakeOut(orderListBean);
                            break;
                        case "1002":
                            fragment.openTakeOut(orderListBean);
                            break;
                    }
                }
                break;
        }
    }
}
