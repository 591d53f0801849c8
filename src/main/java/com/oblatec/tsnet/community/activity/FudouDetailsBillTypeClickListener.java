/*
 * Switches the details screen to bill code "1", one of three menu entries using codes 1, 2 and 3:
 * it relabels the header text, reloads bills, then closes the menu.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

class FudouDetailsBillTypeClickListener implements View.OnClickListener {
    final CommunityFudouDeailsActivity activity;

    FudouDetailsBillTypeClickListener(CommunityFudouDeailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.communityFudouDeailsLy2Tx.setText("商品账单");
        this.activity.loadBills("1");
        // The null and isShowing checks stop a closed menu from being dismissed again; nulling the
        // field marks that no menu is open.
        if (this.activity.menuPopup != null && this.activity.menuPopup.isShowing()) {
            this.activity.menuPopup.dismiss();
            this.activity.menuPopup = null;
        }
    }
}
