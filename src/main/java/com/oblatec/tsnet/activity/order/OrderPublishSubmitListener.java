/*
 * Validates the evaluation form before calling publishEvaluation. The comment text must be
 * non-empty and 6 to 200 characters long, and all three star ratings must be non-zero; each failed
 * check shows a toast and stops.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/**
 * 提交按钮
 */
class OrderPublishSubmitListener implements View.OnClickListener {
    final OrderPublishEvaluation evaluation;

    OrderPublishSubmitListener(OrderPublishEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public void onClick(View v) {
        if (evaluation.phGoodsTx.getText().toString()==null||evaluation.phGoodsTx.getText().toString().equals("")){
            ToastUtils.show(evaluation.mContext, "请填写商品评论");
            return;
        }
        // Both bounds are inclusive: a 6- or 200-character comment passes, while a 5- or
        // 201-character one is rejected.
        if (evaluation.phGoodsTx.getText().toString().length()>200||evaluation.phGoodsTx.getText().toString().length()<6){
            ToastUtils.show(evaluation.mContext, "商品评论语言长度为6-200");
            return;
        }
        if (evaluation.starNum1==0||evaluation.starNum2==0||evaluation.starNum3==0){
            ToastUtils.show(evaluation.mContext, "请进行描述评论");
            return;
        }
        evaluation.publishEvaluation();


    }
}
