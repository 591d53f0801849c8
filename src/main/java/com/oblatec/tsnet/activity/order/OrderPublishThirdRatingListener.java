package com.oblatec.tsnet.activity.order;

import com.oblatec.icqcore.widget.ratingbar.RatingBar;

class OrderPublishThirdRatingListener implements RatingBar.OnRatingChangeListener {
    final OrderPublishEvaluation evaluation;

    OrderPublishThirdRatingListener(OrderPublishEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public void onRatingChange(int RatingCount) {
        evaluation.starNum3 = RatingCount;
    }
}
