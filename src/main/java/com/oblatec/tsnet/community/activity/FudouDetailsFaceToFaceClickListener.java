/*
 * Switches the details screen to bill code "3", the third of the menu entries using codes 1, 2 and
 * 3: it relabels the header, reloads bills, then closes the menu.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

class FudouDetailsFaceToFaceClickListener implements View.OnClickListener {
    final CommunityFudouDeailsActivity activity;

    FudouDetailsFaceToFaceClickListener(CommunityFudouDeailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.communityFudouDeailsLy2Tx.setText("面对面支付");
        this.activity.loadBills("3");
        // Checking null and isShowing keeps a closed menu from being dismissed twice; nulling the
        // field records that no menu is open.
        if (this.activity.menuPopup != null && this.activity.menuPopup.isShowing()) {
            this.activity.menuPopup.dismiss();
            this.activity.menuPopup = null;
        }
    }
}
