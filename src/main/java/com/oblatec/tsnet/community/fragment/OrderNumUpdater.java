package com.oblatec.tsnet.community.fragment;

import android.view.View;

import com.oblatec.icqcore.utils.log.LogUtils2;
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
    public void onOrderNumLoaded(ComOrderList.NumBean s) {
        LogUtils2.log("", s.getOrderAll() + "");
        LogUtils2.log("", s.getNonPayment() + "");
        LogUtils2.log("", s.getPaid() + "");
        LogUtils2.log("", s.getDelivered() + "");
        LogUtils2.log("", s.getConfirmation() + "");
        LogUtils2.log("", s.getClosed() + "");
        LogUtils2.log("", s.getCanceled() + "");
        LogUtils2.log("", s.getMarketingCosts() + "");
        LogUtils2.log("", s.getSendGoods() + "");


            if (s != null) {

                int all = s.getOrderAll();
                fragment.allOrdersBadge.setVisibility(View.VISIBLE);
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
