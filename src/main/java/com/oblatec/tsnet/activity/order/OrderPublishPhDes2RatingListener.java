/*
 * Stores the star count of the second rating bar in starNum2 of OrderPublishEvaluation;
 * OrderPublishSubmitListener refuses to submit while it is still 0.
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.icqcore.widget.ratingbar.RatingBar;

class OrderPublishPhDes2RatingListener implements RatingBar.OnRatingChangeListener {
    final OrderPublishEvaluation evaluation;

    OrderPublishPhDes2RatingListener(OrderPublishEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public void onRatingChange(int RatingCount) {
        evaluation.starNum2 = RatingCount;

    }
}
