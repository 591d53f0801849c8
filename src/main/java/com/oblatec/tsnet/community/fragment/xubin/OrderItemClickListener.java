/*
 * Routes clicks on rows of the all-orders list to CommunityAllOrderFragment, where view is the
 * clicked view's id and position selects the order in the fragment's orderList. Each button except
 * pay calls a fragment method with the order's OID or its product list. The pay button starts
 * ComPayWayActivity for a result. Taps on the row, its layout or the reorder text start the
 * takeout activity for order types 1001 and 1002.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.content.Intent;

import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.AllOrderComAdapter;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.List;

class OrderItemClickListener implements AllOrderComAdapter.OnCountChangeListener {
    final CommunityAllOrderFragment fragment;

    OrderItemClickListener(CommunityAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountChanged(int view, final int position) {
        // position must index fragment.orderList. The OID, order code and product list are read up
        // front because the cases below each use a different one.
        final ComOrderList.OrderListBean orderListBean = fragment.orderList.get(position);
        final String orderType = orderListBean.getOrderType();
        final String oid = orderListBean.getOID();
        final String orderCode = orderListBean.getOrderCode();
        final List<ComOrderList.OrderListBean.ProductListBean> productList = orderListBean.getProductList();

        // Stored on the fragment before dispatch, so every case below leaves the fragment pointing
        // at this row.
        fragment.position = position;
        switch (view) {
            //点击去评价
            case R.id.com_sbtn_getgoods_ib:
                fragment.evaluateProducts(productList);
                break;
            //确认收货
            case R.id.com_sbtn_confirm:
                fragment.confirmGoods(oid);
                break;
            //催货
            case R.id.com_sbtn_getgoods:
                fragment.remindGoods(oid);
                break;
            case R.id.com_sbtn_cancel_order:
                fragment.cancelOrder(oid);
                break;
            //取消订单
            case R.id.com_sbtn_delete_order:
                fragment.cancelOrder(oid);
                break;
            //查看物流
            case R.id.com_sbtn_check_logistics:
                fragment.deleteOrder(oid);
                break;
            //立即付款
            case R.id.com_sbtn_promptly:
                // Extras are orderId, orderCode and flag set to the string "1", and the result
                // returns with request code 100.
                Intent payIntent = new Intent(fragment.context, ComPayWayActivity.class);
                payIntent.putExtra("orderId", oid);
                payIntent.putExtra("orderCode", orderCode);
                payIntent.putExtra("flag", "1");
                // Both values are logged with an empty tag; appending an empty string turns a null
                // id into the text "null" instead of passing null to the logger.
                LogUtils.log("", oid + "");
                LogUtils.log("", orderCode + "");
                fragment.startActivityForResult(payIntent, 100);
                break;
            //去评价
            case R.id.com_sbtn_evaluate:
                fragment.evaluateProducts(productList);
                break;
            //再来一单
            case R.id.com_order_item_ref_tv:

                // The null check comes first because a switch on a null String throws
                // NullPointerException; order types other than 1001 and 1002 fall through with no
                // action.
                if (orderType != null) {
                    switch (orderType) {
                        case "1001":
                            fragment.startTakeOutActivity(orderListBean);
                            break;
                        case "1002":
                            fragment.startTakeOutActivity(orderListBean);
                            break;
                    }
                }
                break; //再来一单
            case R.id.all_order_com_ll: //调到外卖详情
                if (orderType != null) {
                    switch (orderType) {
                        case "1001":
                            fragment.startTakeOutActivity(orderListBean);
                            break;
                        case "1002":
                            fragment.startTakeOutActivity(orderListBean);
                            break;
                    }
                }
                break;
            // 0 marks a tap on the item as a whole rather than on one of its views, and it behaves
            // the same as the layout and reorder cases.
            case 0: //item

                if (orderType != null) {
                    switch (orderType) {
                        case "1001":
                            fragment.startTakeOutActivity(orderListBean);
                            break;
                        case "1002":
                            fragment.startTakeOutActivity(orderListBean);
                            break;
                    }
                }
                break;
        }
    }
}
