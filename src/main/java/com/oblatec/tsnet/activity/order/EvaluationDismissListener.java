/*
 * Restores the evaluation screen's background through EvaluationPopupUtils each time the popup
 * window this listener is attached to is dismissed.
 */
package com.oblatec.tsnet.activity.order;

import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class EvaluationDismissListener implements PopupWindow.OnDismissListener {
    final OrderPublishEvaluation evaluation;

    EvaluationDismissListener(OrderPublishEvaluation orderPublishEvaluation) {
        evaluation = orderPublishEvaluation;
    }

    @Override
    public void onDismiss() {
        EvaluationPopupUtils.restoreBackground(evaluation);
    }
}
