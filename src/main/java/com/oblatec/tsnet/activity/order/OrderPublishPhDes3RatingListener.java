/*
 * Stores the star count of the third rating bar in starNum3 of OrderPublishEvaluation;
 * OrderPublishSubmitListener blocks submission while it remains 0.
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.icqcore.widget.ratingbar.RatingBar;

class OrderPublishPhDes3RatingListener implements RatingBar.OnRatingChangeListener {
    final OrderPublishEvaluation evaluation;

    OrderPublishPhDes3RatingListener(OrderPublishEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public void onRatingChange(int RatingCount) {
        evaluation.starNum3 = RatingCount;
    }
}
