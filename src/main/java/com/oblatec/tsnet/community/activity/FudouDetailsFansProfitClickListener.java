/*
 * Switches the details screen to bill code "2", one of the menu entries using codes 1, 2 and 3: it
 * relabels the header, reloads bills, then closes the menu.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

class FudouDetailsFansProfitClickListener implements View.OnClickListener {
    final CommunityFudouDeailsActivity activity;

    FudouDetailsFansProfitClickListener(CommunityFudouDeailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.communityFudouDeailsLy2Tx.setText("粉丝收益");
        this.activity.loadBills("2");
        // The guard avoids dismissing a menu that is absent or already closed; the field is nulled
        // so later checks see no open menu.
        if (this.activity.menuPopup != null && this.activity.menuPopup.isShowing()) {
            this.activity.menuPopup.dismiss();
            this.activity.menuPopup = null;
        }
    }
}
