/*
 * Subcategory item listener: takes the code of the tapped subcategory as the category filter,
 * restarts paging at page 1, reloads the nearby list and closes the popup.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

class InformationShopSubItemClickListener implements AdapterView.OnItemClickListener {
    final InformationShopListActivity activity;
    final int[] selectedIndex;

    InformationShopSubItemClickListener(InformationShopListActivity informationShopListActivity, int[] selectedIndex) {
        this.activity = informationShopListActivity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // selectedIndex[0] must be a valid class index into subCategories and position a valid
        // index into that class's list, else get throws.
        this.activity.category = this.activity.subCategories.get(this.selectedIndex[0]).get(position).getCode();
        this.activity.pageIndex = 1;
        this.activity.loadNearbyList();
        // The label arrows are reset only when a popup was showing.
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            this.activity.popupWindow = null;
            this.activity.informationShopListClassificationTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
            this.activity.informationShopListSortTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
        }
    }
}
