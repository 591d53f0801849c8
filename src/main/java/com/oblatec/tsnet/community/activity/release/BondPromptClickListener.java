/*
 * Handles the confirm button of the open-shop prompt dialog. It closes the dialog, then reads the
 * category code the activity last selected. Codes 1001 and 1002 start the name-authentication
 * screen, and codes 1003 through 1008 start the shop setup screen; both pass "pass" as "1001". It
 * reads selectedCode straight from the activity, so onCategorySelected must have run before the
 * dialog appears, which holds because only the store-data reply shows it.
 */
package com.oblatec.tsnet.community.activity.release;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;
import com.oblatec.tsnet.community.activity.startshop.information.CommunityNameAuthActivity;

class BondPromptClickListener implements View.OnClickListener {
    final ShopReleaseActivity activity;
    final AlertDialog dialog;

    BondPromptClickListener(ShopReleaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
            // Any code outside 1001–1008 only dismisses the dialog and returns without navigating.
            if (!this.activity.selectedCode.equals("1001") && !this.activity.selectedCode.equals("1002")) {
                if (this.activity.selectedCode.equals("1003") || this.activity.selectedCode.equals("1004") || this.activity.selectedCode.equals("1005") || this.activity.selectedCode.equals("1006") || this.activity.selectedCode.equals("1007") || this.activity.selectedCode.equals("1008")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pass", "1001");
                    bundle.putString("type", this.activity.selectedCode);
                    // For shop categories the selected code also goes to the setup screen as
                    // "type".
                    ActivityNavigator.startActivity(this.activity.mContext, RelSetUpShopActivity.class, false, RunModel.X, bundle);
                }
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("pass", "1001");
            ActivityNavigator.startActivity(this.activity.mContext, CommunityNameAuthActivity.class, false, RunModel.X, bundle);
        }
    }
}
