/*
 * Click handler that closes the owning OrderFragment's action dialog, if one is set, without
 * confirming any action.
 */
package com.oblatec.tsnet.fragment.order;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final OrderFragment fragment;

    DismissClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.actionDialog != null) {
            fragment.actionDialog.dismiss();
        }
    }
}
