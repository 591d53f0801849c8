/*
 * Second debounced ButterKnife click listener for OrderPublishEvaluation; after rapid repeats are
 * dropped it forwards the clicked view to the evaluation's onClick.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPublishSecondClickListener extends DebouncingOnClickListener {
    final OrderPublishEvaluation$$ViewBinder binder;
    final OrderPublishEvaluation evaluation;

    OrderPublishSecondClickListener(OrderPublishEvaluation$$ViewBinder binder_, OrderPublishEvaluation evaluation_) {
        binder = binder_;
        evaluation = evaluation_;
    }

    @Override
    public void doClick(View view) {
        evaluation.onClick(view);

    }
}
