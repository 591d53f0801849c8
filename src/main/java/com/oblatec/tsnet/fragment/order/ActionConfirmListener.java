/*
 * Click handler for an order-action dialog button: it has the owning OrderFragment confirm the
 * stored action ID, then closes the fragment's action dialog if one is set.
 */
package com.oblatec.tsnet.fragment.order;

import android.view.View;

class ActionConfirmListener implements View.OnClickListener {
    final OrderFragment fragment;
    final String actionId;

    ActionConfirmListener(OrderFragment fragment, String actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmAction(actionId);
        if (fragment.actionDialog != null) {
            fragment.actionDialog.dismiss();
        }
    }
}
