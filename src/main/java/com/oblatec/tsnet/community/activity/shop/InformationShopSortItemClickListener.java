/*
 * Sort-menu item listener: the row position sets searchCondition and, for distance and sales,
 * sortFlag, then reloads the nearby list and closes the popup.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

class InformationShopSortItemClickListener implements AdapterView.OnItemClickListener {
    final InformationShopListActivity activity;

    InformationShopSortItemClickListener(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // Position 0 leaves sortFlag at its previous value.
            this.activity.searchCondition = "general";
            this.activity.loadNearbyList();
        }
        // The checks are separate ifs, but a position matches at most one; any position above 2
        // reloads nothing yet still closes the popup.
        if (position == 1) {
            this.activity.searchCondition = "distance";
            this.activity.sortFlag = "1";
            this.activity.loadNearbyList();
        }
        if (position == 2) {
            this.activity.searchCondition = "sale";
            this.activity.sortFlag = "0";
            this.activity.loadNearbyList();
        }
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            this.activity.popupWindow = null;
            // Both filter labels get the default arrow back; setCompoundDrawables needs
            // arrowDefault to have bounds already set.
            this.activity.informationShopListClassificationTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
            this.activity.informationShopListSortTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
        }
    }
}
