/*
 * Third debounced ButterKnife click listener for OrderPublishEvaluation; it ignores rapid repeats
 * and sends the clicked view on to the evaluation's onClick.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPublishThirdClickListener extends DebouncingOnClickListener {
    final OrderPublishEvaluation$$ViewBinder binder;
    final OrderPublishEvaluation evaluation;

    OrderPublishThirdClickListener(OrderPublishEvaluation$$ViewBinder binder_, OrderPublishEvaluation evaluation_) {
        binder = binder_;
        evaluation = evaluation_;
    }

    @Override
    public void doClick(View view) {
        evaluation.onClick(view);

    }
}
