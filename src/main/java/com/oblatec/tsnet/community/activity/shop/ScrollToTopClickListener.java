/*
 * Jumps the activity's goods listView back to its first row whenever the bound view is clicked.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final BrandGoodsShelverActivity activity;

    ScrollToTopClickListener(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.listView.setSelection(0);
    }
}
