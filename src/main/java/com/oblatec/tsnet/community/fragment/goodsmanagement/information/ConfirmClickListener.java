/*
 * Handles the confirm button of the delete or recover prompt. It acts only while a dialog is
 * stored: it dismisses it, then sends a delete request for action 1 or a recover request for
 * action 2.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
  final MyReleaseActivity activity;
  final int action;
  final String productId;

  ConfirmClickListener(MyReleaseActivity activity, int action, String productId) {
    this.activity = activity;
    this.action = action;
    this.productId = productId;
  }

  @Override
  public void onClick(View view) {
    if (activity.dialog != null) {
        activity.dialog.dismiss();

        if (action == 1) {
            activity.deleteProduct(productId);
        } else if (action == 2) {
            activity.recoverProduct(productId);
        }
    }
  }
}
