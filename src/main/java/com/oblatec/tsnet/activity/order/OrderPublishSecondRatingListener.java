package com.oblatec.tsnet.activity.order;

import com.oblatec.icqcore.widget.ratingbar.RatingBar;

class OrderPublishSecondRatingListener implements RatingBar.OnRatingChangeListener {
    final OrderPublishEvaluation evaluation;

    OrderPublishSecondRatingListener(OrderPublishEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public void onRatingChange(int RatingCount) {
        evaluation.starNum2 = RatingCount;

    }
}
