/*
 * Copies the first rating bar's star count into starNum1 of OrderPublishEvaluation; a value of 0
 * makes OrderPublishSubmitListener reject the form.
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.icqcore.widget.ratingbar.RatingBar;

/**
 * 星星监听器
 */
class OrderPublishPhDesRatingListener implements RatingBar.OnRatingChangeListener {
    final OrderPublishEvaluation evaluation;

    OrderPublishPhDesRatingListener(OrderPublishEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public void onRatingChange(int RatingCount) {
        evaluation.starNum1 = RatingCount;
    }
}
