/*
 * Receives the order-count totals reported by the all-orders fragment and writes them into
 * CommunityOrderFragment's badge views. Each count is logged first, then five of them are shown as
 * text, with each badge made visible.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.tsnet.community.fragment.xubin.CommunityAllOrderFragment;
import com.oblatec.tsnet.entity.community.ComOrderList;

/**
 * 此内部类用于更新订单状态个数
 */
class OrderNumUpdater implements CommunityAllOrderFragment.NumBeanListener<ComOrderList.NumBean> {
    final CommunityOrderFragment fragment;

    OrderNumUpdater(CommunityOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumChanged(ComOrderList.NumBean s) {
        // All nine counts are logged with an empty tag; paid, closed, canceled and sendGoods are
        // only logged and are never displayed.
        LogUtils.log("", s.getOrderAll() + "");
        LogUtils.log("", s.getNonPayment() + "");
        LogUtils.log("", s.getPaid() + "");
        LogUtils.log("", s.getDelivered() + "");
        LogUtils.log("", s.getConfirmation() + "");
        LogUtils.log("", s.getClosed() + "");
        LogUtils.log("", s.getCanceled() + "");
        LogUtils.log("", s.getMarketingCosts() + "");
        LogUtils.log("", s.getSendGoods() + "");


            if (s != null) {

                int all = s.getOrderAll();
                // The badge is made visible even when the count is zero, so a zero total shows as
                // "0" rather than hiding the badge.
                fragment.allOrdersBadge.setVisibility(View.VISIBLE);
                // Appending "" turns the int into its decimal text, so a count of 12 becomes "12".
                fragment.allOrdersBadge.setText(all + "");

                int num = s.getNonPayment();
                fragment.waitSendBadge.setVisibility(View.VISIBLE);
                fragment.waitSendBadge.setText("" + num+""); //待付款

                int unDeliverdNum = s.getDelivered();
                fragment.waitGetBadge.setVisibility(View.VISIBLE);
                fragment.waitGetBadge.setText(unDeliverdNum + ""); //待取货

                int deliverdNum = s.getConfirmation();
                fragment.noEvaluationBadge.setVisibility(View.VISIBLE);
                fragment.noEvaluationBadge.setText(deliverdNum + ""); //待评价

                int num4 = s.getMarketingCosts();
                fragment.completeNumTx.setVisibility(View.VISIBLE);
                fragment.completeNumTx.setText(num4 + ""); //已完成

            }

        }



}
